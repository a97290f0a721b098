package unnamed;

/** {@link OnResultCallback} under the name some callers use. */
public interface ParamCallback extends OnResultCallback {
}
