/*
 * Tells whether the request's accept header contains application/json anywhere in it; a headers
 * map without accept counts as no.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class delta$json_requested_QMARK_ extends AFunction {
    public static final Keyword const__0 = RT.keyword((String) null, "headers");

    public static Object invokeStatic(Object req) {
        Object accept = RT.get(RT.get(req, const__0), "accept");
        return accept != null && ((String) accept).contains("application/json");
    }

    @Override
    public Object invoke(Object req) {
        return invokeStatic(req);
    }
}
