/*
 * Declares the service contract: the default port address, plus factories that return a
 * ServicioTimbradoWSPortType stub at that address or at a caller-supplied URL.
 */
package ws_api;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * ws_api.ServicioTimbradoWS
 */
public interface ServicioTimbradoWS extends Service {

    public String getServicioTimbradoWSPortAddress();

    public ServicioTimbradoWSPortType getServicioTimbradoWSPort() throws ServiceException;

    public ServicioTimbradoWSPortType getServicioTimbradoWSPort(URL portAddress) throws ServiceException;
}
