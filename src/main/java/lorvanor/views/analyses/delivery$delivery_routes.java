/*
 * Answers GET /delivery/time-series, below the project context, with a fixed JSON body.
 * invokeStatic receives the project id but ignores it, so every project gets the same series. The
 * handler fn__96509 builds a 200 response whose body comes from
 * hardcoded-delivery-time-series-json.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delivery$delivery_routes extends AFunction {
    public static final Var const__0 = RT.var("compojure.core", "make-route");
    public static final Keyword const__1 = RT.keyword((String) null, "get");
    // Compiled once, as compojure's GET macro does for a literal path.
    public static final Object const__2 =
            RT.var("clout.core", "route-compile").invoke("/delivery/time-series");

    public static Object invokeStatic(Object _project_id) {
        // make-route pairs :get with the compiled path, so any other method or path makes this
        // route return nil and lets the next route try.
        return ((IFn) const__0.getRawRoot()).invoke(const__1, const__2, new fn__96509());
    }

    @Override
    public Object invoke(Object _project_id) {
        return invokeStatic(_project_id);
    }

    public static final class fn__96509 extends AFunction {
        public static final Keyword const__0 = RT.keyword((String) null, "status");
        public static final Keyword const__1 = RT.keyword((String) null, "headers");
        public static final Keyword const__2 = RT.keyword((String) null, "body");
        public static final Var const__3 =
                RT.var("lorvanor.views.analyses.delivery", "hardcoded-delivery-time-series-json");

        @Override
        public Object invoke(Object request) {
            // The body is produced through the var on every request, so a new root of the series
            // shows up at once.
            return RT.mapUniqueKeys(const__0, 200L, const__1, RT.mapUniqueKeys("Content-Type", "application/json"),
                    const__2, ((IFn) const__3.getRawRoot()).invoke());
        }
    }
}
