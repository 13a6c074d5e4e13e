/*
 * Wraps a ServicioTimbradoWSPortType stub obtained from a fresh ServicioTimbradoWSLocator and
 * forwards every interface method to it unchanged. An optional endpoint string is kept alongside
 * the stub and synchronised with the stub's javax.xml.rpc.service.endpoint.address property in
 * both directions. The stub is created in the constructor and, if that left it null, again on
 * first use by getServicioTimbradoWSPortType or any forwarding method.
 */
package ws_api;

import java.rmi.RemoteException;

public class ServicioTimbradoWSPortTypeProxy implements ws_api.ServicioTimbradoWSPortType {
  /**
   * Holds the caller-chosen address or, after initialization, the stub's default address when none
   * was given; it is null until one of those happens.
   */
  private String _endpoint = null;
  /**
   * Lazily created stub; it stays null as long as the locator fails to produce one.
   */
  private ws_api.ServicioTimbradoWSPortType servicioTimbradoWSPortType = null;
  
  public ServicioTimbradoWSPortTypeProxy() {
    _initServicioTimbradoWSPortTypeProxy();
  }
  
  /**
   * The endpoint is stored before initialization so that the new stub is pointed at it instead of
   * the locator's default address.
   */
  public ServicioTimbradoWSPortTypeProxy(String endpoint) {
    _endpoint = endpoint;
    _initServicioTimbradoWSPortTypeProxy();
  }
  
  private void _initServicioTimbradoWSPortTypeProxy() {
    try {
      // Each initialization uses a new locator, so its default address and port name apply, not
      // settings made on some other locator instance.
      servicioTimbradoWSPortType = (new ws_api.ServicioTimbradoWSLocator()).getServicioTimbradoWSPort();
      if (servicioTimbradoWSPortType != null) {
        // A supplied endpoint overrides the stub's address; otherwise the stub's current address
        // is read back, so getEndpoint reports the address calls will actually use.
        if (_endpoint != null)
          ((javax.xml.rpc.Stub)servicioTimbradoWSPortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((javax.xml.rpc.Stub)servicioTimbradoWSPortType)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
      
    }
    catch (javax.xml.rpc.ServiceException serviceException) {}
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  /**
   * The new address goes onto an existing stub right away; if no stub exists yet, it is only
   * stored and then applied at the next initialization.
   */
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    if (servicioTimbradoWSPortType != null)
      ((javax.xml.rpc.Stub)servicioTimbradoWSPortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  /**
   * Retries initialization when the stub is still null and returns whatever that produces, which
   * can still be null.
   */
  public ws_api.ServicioTimbradoWSPortType getServicioTimbradoWSPortType() {
    if (servicioTimbradoWSPortType == null)
      _initServicioTimbradoWSPortTypeProxy();
    return servicioTimbradoWSPortType;
  }
  
  /**
   * Every forwarding method repeats this lazy-initialization check before delegating, passes its
   * arguments through in declared order and lets RemoteException from the stub propagate.
   */
  public ws_api.RespuestaTimbrado timbrar(String apikey, String xmlCFDI) throws RemoteException{
    if (servicioTimbradoWSPortType == null)
      _initServicioTimbradoWSPortTypeProxy();
    return servicioTimbradoWSPortType.timbrar(apikey, xmlCFDI);
  }
    
  @Override
  public ws_api.RespuestaTimbrado timbrarTFD(String apikey, String xmlCFDI) throws RemoteException {
    if (servicioTimbradoWSPortType == null)
      _initServicioTimbradoWSPortTypeProxy();
    return servicioTimbradoWSPortType.timbrarTFD(apikey, xmlCFDI);
  }
    
  @Override
  public ws_api.RespuestaTimbrado timbrarConSello(String apikey, String xmlCFDI, String keyPEM) throws RemoteException {
    if (servicioTimbradoWSPortType == null)
      _initServicioTimbradoWSPortTypeProxy();
    return servicioTimbradoWSPortType.timbrarConSello(apikey, xmlCFDI, keyPEM);
  }
    
  @Override
  public ws_api.RespuestaTimbrado timbrarJSON(String apikey, String jsonB64, String keyPEM, String cerPEM) throws RemoteException {
    if (servicioTimbradoWSPortType == null)
      _initServicioTimbradoWSPortTypeProxy();
    return servicioTimbradoWSPortType.timbrarJSON(apikey, jsonB64, keyPEM, cerPEM);
  }
  @Override
  public ws_api.RespuestaTimbrado timbrarJSON2(String apikey, String jsonB64, String keyPEM, String cerPEM, String plantilla) throws RemoteException {
    if (servicioTimbradoWSPortType == null)
      _initServicioTimbradoWSPortTypeProxy();
    return servicioTimbradoWSPortType.timbrarJSON2(apikey, jsonB64, keyPEM, cerPEM, plantilla);
  }

    @Override
    public RespuestaTimbrado timbrarTXT(String apikey, String txtB64, String keyPEM, String cerPEM) throws RemoteException {
      // The indentation differs from the other methods, but only the initialization call is
      // governed by the if; the delegation always runs.
      if (servicioTimbradoWSPortType == null)
      _initServicioTimbradoWSPortTypeProxy();
      return servicioTimbradoWSPortType.timbrarTXT(apikey, txtB64, keyPEM, cerPEM);
    }
    
 @Override
  public ws_api.RespuestaTimbrado timbrarTXT2(String apikey, String txtB64, String keyPEM, String cerPEM, String plantilla, String logoB64) throws RemoteException {
    if (servicioTimbradoWSPortType == null)
      _initServicioTimbradoWSPortTypeProxy();
    return servicioTimbradoWSPortType.timbrarTXT2(apikey, txtB64, keyPEM, cerPEM, plantilla, logoB64);
  }

  public ws_api.RespuestaCancelar cancelar(String apikey, String keyCSD, String cerCSD, String passCSD, String uuid, String rfcEmisor, String rfcReceptor, double total) throws RemoteException {
    if (servicioTimbradoWSPortType == null)
      _initServicioTimbradoWSPortTypeProxy();
    return servicioTimbradoWSPortType.cancelar(apikey, keyCSD, cerCSD, passCSD, uuid, rfcEmisor, rfcReceptor, total);
  }
    
  @Override
  public ws_api.RespuestaCancelar cancelarPFX(String apikey, String filePFX, String passPFX, String uuid, String rfcEmisor, String rfcReceptor, double total) throws RemoteException {
    if (servicioTimbradoWSPortType == null)
      _initServicioTimbradoWSPortTypeProxy();
    return servicioTimbradoWSPortType.cancelarPFX(apikey, filePFX, passPFX, uuid, rfcEmisor, rfcReceptor, total);
  }

  @Override
  public ws_api.RespuestaEstatusSAT consultarEstadoSAT(String apikey, String uuid, String rfcEmisor, String rfcReceptor, String total) throws RemoteException {
    if (servicioTimbradoWSPortType == null)
      _initServicioTimbradoWSPortTypeProxy();
    return servicioTimbradoWSPortType.consultarEstadoSAT(apikey, uuid, rfcEmisor, rfcReceptor, total);
  }

    
  @Override
  public ws_api.RespuestaCreditos consultarCreditosDisponibles(String apikey) throws RemoteException {
    if (servicioTimbradoWSPortType == null)
      _initServicioTimbradoWSPortTypeProxy();
    return servicioTimbradoWSPortType.consultarCreditosDisponibles(apikey);
  }

  @Override
  public ws_api.RespuestaPendientes consultarAutorizacionesPendientes(String apikey, String keyPEM, String cerPEM) throws RemoteException {
    if (servicioTimbradoWSPortType == null)
      _initServicioTimbradoWSPortTypeProxy();
    return servicioTimbradoWSPortType.consultarAutorizacionesPendientes(apikey, keyPEM, cerPEM);
  }

  @Override
  public ws_api.RespuestaAutorizar autorizarCancelacion(String apikey, String keyPEM, String cerPEM, String uuid, String respuesta) throws RemoteException {
    if (servicioTimbradoWSPortType == null)
      _initServicioTimbradoWSPortTypeProxy();
    return servicioTimbradoWSPortType.autorizarCancelacion(apikey, keyPEM, cerPEM, uuid, respuesta);
  }

  @Override
  public ws_api.RespuestaTimbradoSP timbrarSP(String apikey, String xmlCFDI) throws RemoteException {
    // After the first successful initialization, the same stub object serves all later calls;
    // setEndpoint changes its address but never replaces it.
    if (servicioTimbradoWSPortType == null)
      _initServicioTimbradoWSPortTypeProxy();
    return servicioTimbradoWSPortType.timbrarSP(apikey, xmlCFDI);
  }
}
