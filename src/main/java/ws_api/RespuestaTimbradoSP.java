package ws_api;

/**
 * ws_api.RespuestaTimbradoSP: the same fields as RespuestaTimbrado.
 */
public class RespuestaTimbradoSP extends RespuestaTimbrado {
}
