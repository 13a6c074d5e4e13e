/*
 * Example of ws_api: stamps a small CFDI 4.0, then asks the SAT status of its UUID and the
 * credits left. Argument: the service address, e.g. http://localhost:8080/ws/servicio.do
 */
import ws_api.*;

public class EjemploTimbrado {

    public static void main(String[] args) throws Exception {
        String cfdi = "<cfdi:Comprobante xmlns:cfdi=\"http://www.sat.gob.mx/cfd/4\" Version=\"4.0\" Fecha=\"2026-12-11T10:00:00\" SubTotal=\"1000\""
            + " Moneda=\"MXN\" Total=\"1160\" TipoDeComprobante=\"I\" Exportacion=\"01\" LugarExpedicion=\"20000\">"
            + "<cfdi:Emisor Rfc=\"EKU9003173C9\" Nombre=\"ESCUELA KEMPER URGATE\" RegimenFiscal=\"601\"/>"
            + "<cfdi:Receptor Rfc=\"XAXX010101000\" Nombre=\"PUBLICO EN GENERAL\" UsoCFDI=\"S01\"/></cfdi:Comprobante>";
        // args[0] is required; run with no argument and this throws
        // ArrayIndexOutOfBoundsException.
        ServicioTimbradoWSPortTypeProxy servicio = new ServicioTimbradoWSPortTypeProxy(args[0]);
        RespuestaTimbrado timbrado = servicio.timbrar("apikey", cfdi);
        System.out.println(timbrado.getCode() + " " + timbrado.getMessage() + "\n" + timbrado.getData());
        // (?s) lets . span line breaks. With no UUID attribute nothing is replaced, so uuid
        // becomes the whole data, or "null" when data is null.
        String uuid = String.valueOf(timbrado.getData()).replaceAll("(?s).*UUID=\"([^\"]+)\".*", "$1");
        // The total is sent as text and must match the Total attribute of the stamped CFDI, 1160.
        RespuestaEstatusSAT estatus = servicio.consultarEstadoSAT("apikey", uuid, "EKU9003173C9", "XAXX010101000", "1160");
        System.out.println("UUID " + uuid + ": " + estatus.getEstado() + " (" + estatus.getCodigoEstatus() + ")");
        System.out.println("Créditos disponibles: " + servicio.consultarCreditosDisponibles("apikey").getData());
    }
}
