/* Part of the stand-in for the app's server (see Backend): one parsed request. */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Req {
    public String method, path;
    /** Query, urlencoded form and multipart form fields (a file field holds its file name). */
    public Map<String, String> params = new LinkedHashMap<>();
    /** Header values by lower-case name. */
    public Map<String, String> headers = new LinkedHashMap<>();
    /** Contents of multipart file fields, by field name. */
    public Map<String, byte[]> files = new LinkedHashMap<>();

    public String param(String k) {
        return params.get(k);
    }

    /** The parameter, or dflt when it is missing or empty. */
    public String param(String k, String dflt) {
        String v = params.get(k);
        return v == null || v.isEmpty() ? dflt : v;
    }

    public int intParam(String k, int dflt) {
        try {
            return Integer.parseInt(params.get(k).trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    /** The token of the request: header "token", else parameter "token". */
    public String token() {
        String t = headers.get("token");
        return t == null || t.isEmpty() ? params.get("token") : t;
    }
}
