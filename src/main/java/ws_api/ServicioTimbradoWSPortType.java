/*
 * Declares the remote operations reachable through the stub; every one takes an apikey string
 * first and may throw RemoteException. The timbrar methods accept a document as an XML string,
 * Base64 JSON or Base64 text, optionally with PEM key and certificate strings, a plantilla and a
 * logo, and return RespuestaTimbrado, except timbrarSP, which returns RespuestaTimbradoSP.
 * cancelar and cancelarPFX take a uuid, two rfc values and a double total, with credentials given
 * either as key, certificate and password strings or as a PFX string and password. The consultar
 * and autorizar methods return status, credit, pending and authorization result types.
 */
package ws_api;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * ws_api.ServicioTimbradoWSPortType
 */
public interface ServicioTimbradoWSPortType extends Remote {

    public ws_api.RespuestaTimbrado timbrar(String apikey, String xmlCFDI) throws RemoteException;
    
    public ws_api.RespuestaTimbrado timbrarTFD(String apikey, String xmlCFDI) throws RemoteException;
    
    public ws_api.RespuestaTimbrado timbrarConSello(String apikey, String xmlCFDI, String keyPEM) throws RemoteException;
    
    public ws_api.RespuestaTimbrado timbrarJSON(String apikey, String jsonB64, String keyPEM, String cerPEM) throws RemoteException;
    
    public ws_api.RespuestaTimbrado timbrarJSON2(String apikey, String jsonB64, String keyPEM, String cerPEM, String plantilla) throws RemoteException;

        public ws_api.RespuestaTimbrado  timbrarTXT(String apikey, String txtB64, String keyPEM, String cerPEM) throws RemoteException;
	
    public ws_api.RespuestaTimbrado  timbrarTXT2(String apikey, String txtB64, String keyPEM, String cerPEM, String plantilla, String logoB64) throws RemoteException;

    public ws_api.RespuestaCancelar cancelar(String apikey, String keyCSD, String cerCSD, String passCSD, String uuid, String rfcEmisor, String rfcReceptor, double total) throws RemoteException;

    public ws_api.RespuestaCancelar cancelarPFX(String apikey, String filePFX, String passPFX, String uuid, String rfcEmisor, String rfcReceptor, double total) throws RemoteException;

    /**
     * Unlike the two cancel methods, this one takes total as a String, not a double.
     */
    public ws_api.RespuestaEstatusSAT consultarEstadoSAT(String apikey, String uuid, String rfcEmisor, String rfcReceptor, String total) throws RemoteException;

    public ws_api.RespuestaCreditos consultarCreditosDisponibles(String apikey) throws RemoteException;
	
    public ws_api.RespuestaPendientes consultarAutorizacionesPendientes(String apikey, String keyPEM, String cerPEM) throws RemoteException;

    public ws_api.RespuestaAutorizar autorizarCancelacion(String apikey, String keyPEM, String cerPEM, String uuid, String respuesta) throws RemoteException;

    public ws_api.RespuestaTimbradoSP timbrarSP(String apikey, String xmlCFDI) throws RemoteException;

}
