/*
 * JUnit 4 tests that start the SOAP server ServicioTimbradoSustituto once per class on a free
 * localhost port, then call all fourteen operations through the proxy. They check stamping output,
 * status after cancellation, credit counting, pending authorizations, the locator and the failure
 * with no server. The server keeps stamps and credits in static state shared across tests. Each
 * test therefore stamps its own UUIDs and measures credits against a prior reading rather than a
 * fixed value.
 */
import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

import org.junit.BeforeClass;
import org.junit.Test;

import ws_api.*;

public class ServicioTimbradoWSTest {

    static final String CFDI = "<cfdi:Comprobante xmlns:cfdi=\"http://www.sat.gob.mx/cfd/4\" Version=\"4.0\"></cfdi:Comprobante>";

    static String endpoint;

    static ServicioTimbradoWSPortTypeProxy ws;

    static String direccionLibre() throws Exception {
        // Port 0 lets the OS pick a free port; try-with-resources closes the socket so the server
        // can bind that port next.
        try (ServerSocket s = new ServerSocket(0)) {
            return "http://localhost:" + s.getLocalPort() + "/ws/servicio.do";
        }
    }

    @BeforeClass
    public static void iniciar() throws Exception {
        endpoint = direccionLibre();
        ServicioTimbradoSustituto.main(new String[] {endpoint.replaceAll("\\D", "")});
        ws = new ServicioTimbradoWSPortTypeProxy(endpoint);
    }

    static String uuid(RespuestaTimbrado r) {
        assertEquals("200", r.getCode());
        // Asserting 200 first makes a failed stamp fail here; the regex has no (?s), which works
        // because the returned XML has no line breaks.
        return r.getData().replaceAll(".*UUID=\"([^\"]+)\".*", "$1");
    }

    static String estado(String uuid) throws RemoteException {
        // Only the Estado field is returned, which the server sets to Vigente, Cancelado or No
        // Encontrado.
        return ws.consultarEstadoSAT("k", uuid, "E", "R", "100").getEstado();
    }

    @Test
    public void timbraXML() throws Exception {
        // timbrar wraps the TFD in a new cfdi:Complemento before the closing Comprobante tag,
        // while timbrarTFD returns the TFD element alone.
        assertTrue(ws.timbrar("k", CFDI).getData().matches("<cfdi:Comprobante.*<cfdi:Complemento><tfd:TimbreFiscalDigital .*"));
        assertTrue(ws.timbrarTFD("k", CFDI).getData().startsWith("<tfd:"));
        assertEquals("Vigente", estado(uuid(ws.timbrarConSello("k", CFDI, "key"))));
    }

    @Test
    public void timbraSectorPrimario() throws Exception {
        RespuestaTimbradoSP r = ws.timbrarSP("k", CFDI);
        assertTrue(r.getData().contains("<cfdi:Complemento><tfd:"));
    }

    @Test
    public void timbraJSON() throws Exception {
        assertTrue(ws.timbrarJSON("k", "e30=", "key", "cer").getData().startsWith("<tfd:"));
        assertEquals("Vigente", estado(uuid(ws.timbrarJSON2("k", "e30=", "key", "cer", "1"))));
    }

    @Test
    public void timbraTXT() throws Exception {
        assertTrue(ws.timbrarTXT("k", "VFhU", "key", "cer").getData().startsWith("<tfd:"));
        assertEquals("Vigente", estado(uuid(ws.timbrarTXT2("k", "VFhU", "key", "cer", "1", "logo"))));
    }

    @Test
    public void cancela() throws Exception {
        // Two stamps so each cancel operation acts on its own UUID; total 100 is not above 5000,
        // so both become Cancelado sin aceptación, read as Cancelado.
        String uuid = uuid(ws.timbrarTFD("k", CFDI)), otro = uuid(ws.timbrarTFD("k", CFDI));
        ws.cancelar("k", "key", "cer", "pass", uuid, "E", "R", 100);
        ws.cancelarPFX("k", "pfx", "pass", otro, "E", "R", 100);
        assertEquals("Cancelado", estado(uuid));
        assertEquals("Cancelado", estado(otro));
    }

    @Test
    public void consultaEstadoSAT() throws Exception {
        // Total "6000" exceeds 5000, so a fresh UUID reports Cancelable con aceptación and an
        // empty EstatusCancelacion.
        RespuestaEstatusSAT r = ws.consultarEstadoSAT("k", uuid(ws.timbrarTFD("k", CFDI)), "E", "R", "6000");
        assertTrue(r.getCodigoEstatus().startsWith("S - "));
        assertEquals("Cancelable con aceptación", r.getEsCancelable());
        assertEquals("Vigente", r.getEstado());
        assertEquals("", r.getEstatusCancelacion());
    }

    @Test
    public void creditosBajanUnoPorTimbre() throws Exception {
        // Relative check, since other tests also take credits from the same shared counter.
        int antes = ws.consultarCreditosDisponibles("k").getData();
        ws.timbrarTFD("k", CFDI);
        assertEquals(antes - 1, ws.consultarCreditosDisponibles("k").getData());
    }

    @Test
    public void pendienteYAceptacion() throws Exception {
        String uuid = uuid(ws.timbrarTFD("k", CFDI));
        // Total 6000 puts the request En proceso, so it is listed as pending while Estado stays
        // Vigente.
        ws.cancelar("k", "key", "cer", "pass", uuid, "E", "R", 6000);
        assertTrue(ws.consultarAutorizacionesPendientes("k", "key", "cer").getData().contains(uuid));
        assertEquals("Vigente", estado(uuid));
        // Aceptacion turns En proceso into Cancelado con aceptación, whose Cancelado prefix makes
        // Estado read Cancelado.
        assertEquals("200", ws.autorizarCancelacion("k", "key", "cer", uuid, "Aceptacion").getCode());
        assertEquals("Cancelado", estado(uuid));
    }

    @Test(expected = ServiceException.class)
    public void locator() throws Exception {
        ServicioTimbradoWSLocator locator = new ServicioTimbradoWSLocator();
        locator.setEndpointAddress("ServicioTimbradoWSPort", endpoint);
        assertEquals("200", locator.getServicioTimbradoWSPort().consultarCreditosDisponibles("k").getCode());
        locator.setEndpointAddress("OtroPort", endpoint);
    }

    @Test(expected = RemoteException.class)
    public void sinServidorLanzaRemoteException() throws Exception {
        // The freshly freed port has no server, so the connection fails and reaches the caller as
        // a RemoteException.
        new ServicioTimbradoWSPortTypeProxy(direccionLibre()).consultarCreditosDisponibles("k");
    }
}
