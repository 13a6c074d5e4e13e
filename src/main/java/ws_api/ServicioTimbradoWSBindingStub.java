/*
 * Implements the port type as an Apache Axis 1.x rpc/encoded client. Each public operation hands
 * four things to the private invoke helper: its operation name, the reply bean class, the
 * parameter names as one comma-separated string, and the arguments in the same order. invoke
 * builds a new Call per request, aimed at the endpoint kept from the constructor. It registers
 * bean (de)serializers for the seven reply classes and declares each argument as xsd:double or
 * xsd:string. Finally it casts the decoded reply to the requested bean. Apart from the endpoint
 * and the Service inherited from Stub, nothing is kept between calls.
 */
package ws_api;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * ws_api.ServicioTimbradoWSBindingStub: each operation is one rpc/encoded call at the current endpoint.
 */
public class ServicioTimbradoWSBindingStub extends Stub implements ServicioTimbradoWSPortType {

    /**
     * Every reply class the service can return; a new reply bean must be added here, or invoke
     * registers no deserializer for its XML type.
     */
    private static final Class[] respuestas = {RespuestaTimbrado.class, RespuestaTimbradoSP.class, RespuestaCancelar.class,
        RespuestaEstatusSAT.class, RespuestaCreditos.class, RespuestaPendientes.class, RespuestaAutorizar.class};

    public ServicioTimbradoWSBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        // A null Service is replaced by a new Axis client Service, so _createCall has a factory to
        // build Calls from.
        super.service = service == null ? new org.apache.axis.client.Service() : service;
        // invoke sends every request to this URL.
        super.cachedEndpoint = endpointURL;
    }

    // params: the parameter names of args, comma-separated
    private <T> T invoke(String operation, Class<T> returnType, String params, Object... args) throws RemoteException {
        Call _call;
        try {
            // _createCall is the Axis Stub helper; its ServiceException is wrapped by
            // AxisFault.makeFault, and AxisFault is a RemoteException, so operations only declare
            // RemoteException.
            _call = _createCall();
        }
        catch (ServiceException e) {
            throw AxisFault.makeFault(e);
        }
        _call.setTargetEndpointAddress(super.cachedEndpoint);
        _call.setEncodingStyle(Constants.URI_SOAP11_ENC);
        // Mappings go on each new Call; the XML name is urn:ws_api plus the simple class name,
        // e.g. RespuestaCreditos -> {urn:ws_api}RespuestaCreditos.
        for (Class cls : respuestas) {
            QName qName = new QName("urn:ws_api", cls.getSimpleName());
            _call.registerTypeMapping(cls, qName, new BeanSerializerFactory(cls, qName), new BeanDeserializerFactory(cls, qName));
        }
        _call.setOperationName(new QName("urn:ws_api", operation));
        // Names pair with args by position and are used verbatim, so params must hold no spaces
        // and list one name per argument, e.g. consultarCreditosDisponibles passes "apikey" and
        // one arg.
        String[] names = params.split(",");
        for (int i = 0; i < names.length; i++) {
            // Only a boxed Double is declared xsd:double; any other argument, a null included, is
            // declared xsd:string.
            _call.addParameter(new QName("", names[i]), args[i] instanceof Double ? Constants.XSD_DOUBLE : Constants.XSD_STRING, ParameterMode.IN);
        }
        // The reply QName is built the same way as the registered mappings, so the reply element
        // decodes into the returnType bean.
        _call.setReturnType(new QName("urn:ws_api", returnType.getSimpleName()), returnType);
        // Class.cast passes null through unchanged and throws ClassCastException if Axis decoded
        // some other type.
        return returnType.cast(_call.invoke(args));
    }

    public RespuestaTimbrado timbrar(String apikey, String xmlCFDI) throws RemoteException {
        return invoke("timbrar", RespuestaTimbrado.class, "apikey,xmlCFDI", apikey, xmlCFDI);
    }

    public RespuestaTimbrado timbrarTFD(String apikey, String xmlCFDI) throws RemoteException {
        return invoke("timbrarTFD", RespuestaTimbrado.class, "apikey,xmlCFDI", apikey, xmlCFDI);
    }

    public RespuestaTimbrado timbrarConSello(String apikey, String xmlCFDI, String keyPEM) throws RemoteException {
        return invoke("timbrarConSello", RespuestaTimbrado.class, "apikey,xmlCFDI,keyPEM", apikey, xmlCFDI, keyPEM);
    }

    public RespuestaTimbrado timbrarJSON(String apikey, String jsonB64, String keyPEM, String cerPEM) throws RemoteException {
        return invoke("timbrarJSON", RespuestaTimbrado.class, "apikey,jsonB64,keyPEM,cerPEM", apikey, jsonB64, keyPEM, cerPEM);
    }

    public RespuestaTimbrado timbrarJSON2(String apikey, String jsonB64, String keyPEM, String cerPEM, String plantilla) throws RemoteException {
        return invoke("timbrarJSON2", RespuestaTimbrado.class, "apikey,jsonB64,keyPEM,cerPEM,plantilla", apikey, jsonB64, keyPEM, cerPEM, plantilla);
    }

    public RespuestaTimbrado timbrarTXT(String apikey, String txtB64, String keyPEM, String cerPEM) throws RemoteException {
        return invoke("timbrarTXT", RespuestaTimbrado.class, "apikey,txtB64,keyPEM,cerPEM", apikey, txtB64, keyPEM, cerPEM);
    }

    public RespuestaTimbrado timbrarTXT2(String apikey, String txtB64, String keyPEM, String cerPEM, String plantilla, String logoB64) throws RemoteException {
        return invoke("timbrarTXT2", RespuestaTimbrado.class, "apikey,txtB64,keyPEM,cerPEM,plantilla,logoB64", apikey, txtB64, keyPEM, cerPEM, plantilla, logoB64);
    }

    /**
     * The primitive total is autoboxed to Double by the varargs call, so 100 goes out as
     * xsd:double 100.0.
     */
    public RespuestaCancelar cancelar(String apikey, String keyCSD, String cerCSD, String passCSD, String uuid, String rfcEmisor, String rfcReceptor, double total) throws RemoteException {
        return invoke("cancelar", RespuestaCancelar.class, "apikey,keyCSD,cerCSD,passCSD,uuid,rfcEmisor,rfcReceptor,total", apikey, keyCSD, cerCSD, passCSD, uuid, rfcEmisor, rfcReceptor, total);
    }

    /**
     * Same shape as cancelar, but one PFX file and its password replace the key, certificate and
     * password.
     */
    public RespuestaCancelar cancelarPFX(String apikey, String filePFX, String passPFX, String uuid, String rfcEmisor, String rfcReceptor, double total) throws RemoteException {
        return invoke("cancelarPFX", RespuestaCancelar.class, "apikey,filePFX,passPFX,uuid,rfcEmisor,rfcReceptor,total", apikey, filePFX, passPFX, uuid, rfcEmisor, rfcReceptor, total);
    }

    /**
     * Here total is a String, so it is sent as xsd:string, unlike the double total of the cancel
     * operations.
     */
    public RespuestaEstatusSAT consultarEstadoSAT(String apikey, String uuid, String rfcEmisor, String rfcReceptor, String total) throws RemoteException {
        return invoke("consultarEstadoSAT", RespuestaEstatusSAT.class, "apikey,uuid,rfcEmisor,rfcReceptor,total", apikey, uuid, rfcEmisor, rfcReceptor, total);
    }

    public RespuestaCreditos consultarCreditosDisponibles(String apikey) throws RemoteException {
        return invoke("consultarCreditosDisponibles", RespuestaCreditos.class, "apikey", apikey);
    }

    public RespuestaPendientes consultarAutorizacionesPendientes(String apikey, String keyPEM, String cerPEM) throws RemoteException {
        return invoke("consultarAutorizacionesPendientes", RespuestaPendientes.class, "apikey,keyPEM,cerPEM", apikey, keyPEM, cerPEM);
    }

    public RespuestaAutorizar autorizarCancelacion(String apikey, String keyPEM, String cerPEM, String uuid, String respuesta) throws RemoteException {
        return invoke("autorizarCancelacion", RespuestaAutorizar.class, "apikey,keyPEM,cerPEM,uuid,respuesta", apikey, keyPEM, cerPEM, uuid, respuesta);
    }

    /**
     * Differs from timbrar in the operation name and in decoding the reply into
     * RespuestaTimbradoSP.
     */
    public RespuestaTimbradoSP timbrarSP(String apikey, String xmlCFDI) throws RemoteException {
        return invoke("timbrarSP", RespuestaTimbradoSP.class, "apikey,xmlCFDI", apikey, xmlCFDI);
    }
}
