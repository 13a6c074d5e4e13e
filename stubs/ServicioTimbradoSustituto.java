/*
 * Stand-in for the CFDI stamping service (PAC) that ws_api calls, which can't be reached from
 * here; not the real service. An Axis 1.4 SimpleAxisServer on localhost, state in memory.
 * Port from the first argument, 8080 when none. No lambdas: Axis reads this class's bytecode.
 */
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.axis.configuration.XMLStringProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

import ws_api.*;

public class ServicioTimbradoSustituto implements ServicioTimbradoWSPortType {

    // UUID -> EstatusCancelacion, "" while Vigente with no request
    private static final Map<String, String> estatus = new ConcurrentHashMap<>();

    private static final AtomicInteger creditos = new AtomicInteger(100);

    public static void main(String[] args) throws Exception {
        String wsdd = "<deployment xmlns='http://xml.apache.org/axis/wsdd/' xmlns:java='http://xml.apache.org/axis/wsdd/providers/java' xmlns:ns='urn:ws_api'>"
            + "<service name='ServicioTimbradoWS' provider='java:RPC' style='rpc' use='encoded'><namespace>urn:ws_api</namespace>"
            + "<parameter name='className' value='ServicioTimbradoSustituto'/><parameter name='allowedMethods' value='";
        for (Method m : ServicioTimbradoWSPortType.class.getMethods()) {
            wsdd += m.getName() + " ";
        }
        wsdd += "'/>";
        for (String bean : "Timbrado TimbradoSP Cancelar EstatusSAT Creditos Pendientes Autorizar".split(" ")) {
            wsdd += "<beanMapping qname='ns:Respuesta" + bean + "' languageSpecificType='java:ws_api.Respuesta" + bean + "'/>";
        }
        SimpleAxisServer server = new SimpleAxisServer();
        server.setMyConfig(new XMLStringProvider(wsdd + "</service></deployment>"));
        server.setServerSocket(new ServerSocket(args.length > 0 ? Integer.parseInt(args[0]) : 8080, 50, InetAddress.getLoopbackAddress()));
        server.start();
    }

    /** Stamps documento: data is the CFDI with its TFD when enCFDI, else the TFD alone. */
    private static <T extends RespuestaTimbrado> T timbrado(T r, String apikey, String documento, boolean enCFDI) {
        if (apikey == null || apikey.isEmpty() || documento == null || documento.isEmpty()) {
            r.setCode("301");
            r.setMessage("Falta la apikey o el documento");
            return r;
        }
        String uuid = UUID.randomUUID().toString().toUpperCase();
        String tfd = "<tfd:TimbreFiscalDigital xmlns:tfd=\"http://www.sat.gob.mx/TimbreFiscalDigital\" Version=\"1.1\" UUID=\"" + uuid
            + "\" FechaTimbrado=\"" + new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()) + "\"/>";
        estatus.put(uuid, "");
        creditos.decrementAndGet();
        if (enCFDI) {
            tfd = documento.contains("</cfdi:Complemento>") ? documento.replace("</cfdi:Complemento>", tfd + "</cfdi:Complemento>")
                : documento.replace("</cfdi:Comprobante>", "<cfdi:Complemento>" + tfd + "</cfdi:Complemento></cfdi:Comprobante>");
        }
        r.setCode("200");
        r.setMessage("Comprobante timbrado");
        r.setData(tfd);
        return r;
    }

    public RespuestaTimbrado timbrar(String apikey, String xmlCFDI) {
        return timbrado(new RespuestaTimbrado(), apikey, xmlCFDI, true);
    }

    public RespuestaTimbrado timbrarTFD(String apikey, String xmlCFDI) {
        return timbrado(new RespuestaTimbrado(), apikey, xmlCFDI, false);
    }

    public RespuestaTimbrado timbrarConSello(String apikey, String xmlCFDI, String keyPEM) {
        return timbrar(apikey, xmlCFDI);
    }

    public RespuestaTimbrado timbrarJSON(String apikey, String jsonB64, String keyPEM, String cerPEM) {
        return timbrarTFD(apikey, jsonB64);
    }

    public RespuestaTimbrado timbrarJSON2(String apikey, String jsonB64, String keyPEM, String cerPEM, String plantilla) {
        return timbrarTFD(apikey, jsonB64);
    }

    public RespuestaTimbrado timbrarTXT(String apikey, String txtB64, String keyPEM, String cerPEM) {
        return timbrarTFD(apikey, txtB64);
    }

    public RespuestaTimbrado timbrarTXT2(String apikey, String txtB64, String keyPEM, String cerPEM, String plantilla, String logoB64) {
        return timbrarTFD(apikey, txtB64);
    }

    public RespuestaTimbradoSP timbrarSP(String apikey, String xmlCFDI) {
        return timbrado(new RespuestaTimbradoSP(), apikey, xmlCFDI, true);
    }

    public RespuestaCancelar cancelar(String apikey, String keyCSD, String cerCSD, String passCSD, String uuid, String rfcEmisor, String rfcReceptor, double total) {
        String nuevo = total > 5000 ? "En proceso" : "Cancelado sin aceptación";
        RespuestaCancelar r = new RespuestaCancelar();
        r.setCode(estatus.replace(uuid, "", nuevo) ? "200" : "205");
        r.setMessage(r.getCode().equals("200") ? nuevo : "UUID no encontrado o no cancelable");
        return r;
    }

    public RespuestaCancelar cancelarPFX(String apikey, String filePFX, String passPFX, String uuid, String rfcEmisor, String rfcReceptor, double total) {
        return cancelar(apikey, null, null, null, uuid, rfcEmisor, rfcReceptor, total);
    }

    public RespuestaEstatusSAT consultarEstadoSAT(String apikey, String uuid, String rfcEmisor, String rfcReceptor, String total) {
        String e = estatus.get(uuid);
        RespuestaEstatusSAT r = new RespuestaEstatusSAT();
        r.setCodigoEstatus(e == null ? "N - 602: Comprobante no encontrado." : "S - Comprobante obtenido satisfactoriamente.");
        r.setEstado(e == null ? "No Encontrado" : e.startsWith("Cancelado") ? "Cancelado" : "Vigente");
        r.setEsCancelable(e == null || !e.isEmpty() ? "No cancelable"
            : Double.parseDouble(total) > 5000 ? "Cancelable con aceptación" : "Cancelable sin aceptación");
        r.setEstatusCancelacion(e);
        return r;
    }

    public RespuestaCreditos consultarCreditosDisponibles(String apikey) {
        RespuestaCreditos r = new RespuestaCreditos();
        r.setCode("200");
        r.setData(creditos.get());
        return r;
    }

    public RespuestaPendientes consultarAutorizacionesPendientes(String apikey, String keyPEM, String cerPEM) {
        StringJoiner pendientes = new StringJoiner(",");
        for (Map.Entry<String, String> e : estatus.entrySet()) {
            if (e.getValue().equals("En proceso")) {
                pendientes.add(e.getKey());
            }
        }
        RespuestaPendientes r = new RespuestaPendientes();
        r.setCode("200");
        r.setData(pendientes.toString());
        return r;
    }

    public RespuestaAutorizar autorizarCancelacion(String apikey, String keyPEM, String cerPEM, String uuid, String respuesta) {
        String nuevo = "Aceptacion".equals(respuesta) ? "Cancelado con aceptación" : "Rechazo".equals(respuesta) ? "" : null;
        RespuestaAutorizar r = new RespuestaAutorizar();
        r.setCode(nuevo != null && estatus.replace(uuid, "En proceso", nuevo) ? "200" : "205");
        return r;
    }
}
