/*
 * Reply bean for consultarCreditosDisponibles: string code and message plus an integer data
 * holding the credit count.
 */
package ws_api;

/**
 * ws_api.RespuestaCreditos
 */
public class RespuestaCreditos implements java.io.Serializable {

    private String code;

    private String message;

    /**
     * A primitive int, so a reply that never sets data reads as 0, not null.
     */
    private int data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
