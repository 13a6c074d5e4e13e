/*
 * Reply bean for consultarEstadoSAT, holding four strings: status code, cancelability, state and
 * cancellation status. Unlike the other reply beans, it carries a static Axis TypeDesc. That
 * TypeDesc binds the bean to the XML type {urn:ws_api}RespuestaEstatusSAT. It also binds each Java
 * field to an unqualified element, so the bean serializer reads and writes elements such as
 * EstadoSAT's Estado rather than the lower-case field names.
 */
package ws_api;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

/**
 * ws_api.RespuestaEstatusSAT
 */
public class RespuestaEstatusSAT implements java.io.Serializable {

    private String codigoEstatus;

    private String esCancelable;

    private String estado;

    private String estatusCancelacion;

    public String getCodigoEstatus() {
        return codigoEstatus;
    }

    public void setCodigoEstatus(String codigoEstatus) {
        this.codigoEstatus = codigoEstatus;
    }

    public String getEsCancelable() {
        return esCancelable;
    }

    public void setEsCancelable(String esCancelable) {
        this.esCancelable = esCancelable;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEstatusCancelacion() {
        return estatusCancelacion;
    }

    public void setEstatusCancelacion(String estatusCancelacion) {
        this.estatusCancelacion = estatusCancelacion;
    }

    // Type metadata: the service names each element with a capital letter.
    private static TypeDesc typeDesc = new TypeDesc(RespuestaEstatusSAT.class);

    static {
        // Static initializers run in textual order, so typeDesc is already constructed when this
        // block runs.
        typeDesc.setXmlType(new QName("urn:ws_api", "RespuestaEstatusSAT"));
        for (String field : new String[] {"codigoEstatus", "esCancelable", "estado", "estatusCancelacion"}) {
            ElementDesc elemField = new ElementDesc();
            elemField.setFieldName(field);
            // First letter upper-cased, e.g. esCancelable -> EsCancelable; the empty namespace
            // keeps the element unqualified.
            elemField.setXmlName(new QName("", Character.toUpperCase(field.charAt(0)) + field.substring(1)));
            typeDesc.addFieldDesc(elemField);
        }
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
