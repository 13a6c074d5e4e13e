/*
 * Builds Axis client stubs for the single ServicioTimbradoWSPort port of the urn:ws_api service. A
 * mutable endpoint address and WSDD port name are held as instance state, and every stub factory
 * reads them at call time, so the setters affect only stubs created afterwards. The JAX-RPC
 * lookups getPort and setEndpointAddress route by port name or interface into the same stub
 * construction, while getPorts and getServiceName report fixed qualified names.
 */
package ws_api;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

/**
 * ws_api.ServicioTimbradoWSLocator
 */
public class ServicioTimbradoWSLocator extends Service implements ServicioTimbradoWS {

    /**
     * Uses the default Axis engine configuration; the other constructors pass a custom
     * configuration or a WSDL location and service name through to Service.
     */
    public ServicioTimbradoWSLocator() {
    }

    public ServicioTimbradoWSLocator(EngineConfiguration config) {
        super(config);
    }

    public ServicioTimbradoWSLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for ServicioTimbradoWSPort
    private String ServicioTimbradoWSPort_address = "https://dev.facturaloplus.com:443/ws/servicio.do";

    public String getServicioTimbradoWSPortAddress() {
        return ServicioTimbradoWSPort_address;
    }

    // The WSDD service name defaults to the port name.
    private String ServicioTimbradoWSPortWSDDServiceName = "ServicioTimbradoWSPort";

    public String getServicioTimbradoWSPortWSDDServiceName() {
        return ServicioTimbradoWSPortWSDDServiceName;
    }

    /**
     * Changes the port name given to stubs built later; stubs already handed out keep theirs.
     */
    public void setServicioTimbradoWSPortWSDDServiceName(String name) {
        ServicioTimbradoWSPortWSDDServiceName = name;
    }

    public ServicioTimbradoWSPortType getServicioTimbradoWSPort() throws ServiceException {
       URL endpoint;
        try {
            // The address is parsed on each call, so a malformed address set earlier only surfaces
            // here, wrapped in ServiceException.
            endpoint = new URL(ServicioTimbradoWSPort_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getServicioTimbradoWSPort(endpoint);
    }

    public ServicioTimbradoWSPortType getServicioTimbradoWSPort(URL portAddress) throws ServiceException {
        try {
            ServicioTimbradoWSBindingStub _stub = new ServicioTimbradoWSBindingStub(portAddress, this);
            _stub.setPortName(getServicioTimbradoWSPortWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            // An AxisFault during stub construction yields null rather than an exception, so
            // callers of this overload must check for null.
            return null;
        }
    }

    public void setServicioTimbradoWSPortEndpointAddress(String address) {
        ServicioTimbradoWSPort_address = address;
    }


    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Any subtype of ServicioTimbradoWSPortType is accepted; a malformed address or a stub
            // failure is caught below and rethrown as ServiceException, unlike the null returned
            // by the URL overload.
            if (ws_api.ServicioTimbradoWSPortType.class.isAssignableFrom(serviceEndpointInterface)) {
                ServicioTimbradoWSBindingStub _stub = new ServicioTimbradoWSBindingStub(new URL(ServicioTimbradoWSPort_address), this);
                _stub.setPortName(getServicioTimbradoWSPortWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        // Reached only when the interface is not assignable to the port type.
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so the namespace is ignored: a QName with any namespace
        // and local part ServicioTimbradoWSPort takes this branch.
        if ("ServicioTimbradoWSPort".equals(inputPortName)) {
            return getServicioTimbradoWSPort();
        }
        else  {
            // For any other name, the stub is found by interface and then renamed to the full
            // QName supplied.
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("urn:ws_api", "ServicioTimbradoWS");
    }

    private HashSet ports = null;

    /**
     * Builds the one-element set on the first call and reuses it afterwards.
     */
    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("urn:ws_api", "ServicioTimbradoWSPort"));
        }
        return ports.iterator();
    }

    /**
     * Set the endpoint address for the specified port name.
     */
	public void setEndpointAddress(String portName, String address) throws ServiceException {

        // The string form accepts only this exact port name; anything else raises ServiceException
        // and leaves the address unchanged.
        if ("ServicioTimbradoWSPort".equals(portName)) {
            setServicioTimbradoWSPortEndpointAddress(address);
        }
        else
        { // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
     * Set the endpoint address for the specified port name.
     */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {

        // Delegates by local part, so the namespace of the QName plays no part.
        setEndpointAddress(portName.getLocalPart(), address);
    }
}
