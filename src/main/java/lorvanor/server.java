/*
 * Builds the application's single Ring handler once, when the class is loaded, and serves it with
 * Jetty from main. The static block first requires compojure, ring's Jetty adapter and the three
 * analysis view namespaces, so the vars read afterwards have roots. It then joins a context on
 * /projects/:project-id with a not-found fallback. The context calls fn__101 on each matching
 * request, and fn__101 builds that project's routes from its id. fn__104 and fn__105 close over
 * that id and pass the route parameters on to the two delta views.
 */
package lorvanor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The start: one Ring handler over the three analysis namespaces, every route under
 * /projects/:project-id, served by Jetty on the port in PORT (3000 by default).
 */
public final class server {
    public static final Var const__0 = RT.var("clojure.core", "require");
    public static final Var const__1 = RT.var("compojure.core", "routes");
    public static final Var const__2 = RT.var("compojure.core", "make-context");
    public static final Var const__3 = RT.var("compojure.core", "context-route");
    public static final Var const__4 = RT.var("compojure.route", "not-found");
    public static final Var const__5 = RT.var("ring.adapter.jetty", "run-jetty");
    public static final Keyword const__6 = RT.keyword((String) null, "port");
    /**
     * The tests invoke this directly with plain request maps, so it has to be complete once the
     * class is loaded, without main ever running.
     */
    public static final Object handler;

    static {
        ((IFn) const__0.getRawRoot()).invoke(Symbol.intern((String) null, "compojure.core"),
                Symbol.intern((String) null, "compojure.route"), Symbol.intern((String) null, "ring.adapter.jetty"),
                Symbol.intern((String) null, "lorvanor.views.analyses.delivery"),
                Symbol.intern((String) null, "lorvanor.views.analyses.delivery-performance"),
                Symbol.intern((String) null, "lorvanor.views.analyses.delta"));
        // The context is tried first, and routes moves on to not-found when none of the context's
        // inner routes answers, so both /nowhere and /projects/p1/nowhere end as a 404.
        handler = ((IFn) const__1.getRawRoot()).invoke(
                ((IFn) const__2.getRawRoot()).invoke(const__3.invoke("/projects/:project-id"), new fn__101()),
                ((IFn) const__4.getRawRoot()).invoke("Not Found"));
    }

    public static void main(String[] args) {
        // An unset PORT means 3000; a value that is not a whole number makes parseInt throw before
        // Jetty is started.
        String port = System.getenv("PORT");
        ((IFn) const__5.getRawRoot()).invoke(handler, RT.mapUniqueKeys(const__6,
                Integer.parseInt(port == null ? "3000" : port)));
    }

    /** The routes of the project whose id the context matched. */
    public static final class fn__101 extends AFunction {
        public static final Keyword const__0 = RT.keyword((String) null, "params");
        public static final Keyword const__1 = RT.keyword((String) null, "project-id");
        public static final Var const__2 = RT.var("lorvanor.views.analyses.delivery", "delivery-routes");
        public static final Var const__3 = RT.var("lorvanor.views.analyses.delivery-performance",
                "delivery-performance-routes");
        public static final Var const__4 = RT.var("compojure.core", "make-route");
        public static final Keyword const__5 = RT.keyword((String) null, "get");
        public static final Object const__6 = RT.var("clout.core", "route-compile").invoke("/deltas/:delta-id");
        public static final Object const__7 =
                RT.var("clout.core", "route-compile").invoke("/analyses/:analysis-id/pr-statistics");

        @Override
        public Object invoke(Object request) {
            // This is the :project-id the context route put into :params; the routes are rebuilt
            // on every request so each handler closes over this request's id.
            Object project_id = RT.get(RT.get(request, const__0), const__1);
            IFn makeRoute = (IFn) const__4.getRawRoot();
            // The delivery and delivery-performance groups are tried before the two routes below,
            // in this order, and the first non-nil response wins.
            return ((IFn) server.const__1.getRawRoot()).invoke(const__2.invoke(project_id), const__3.invoke(project_id),
                    makeRoute.invoke(const__5, const__6, new fn__104(project_id)),
                    makeRoute.invoke(const__5, const__7, new fn__105(project_id)));
        }
    }

    public static final class fn__104 extends AFunction {
        public static final Var const__0 = RT.var("lorvanor.views.analyses.delta", "delta-analysis-result-view");
        public static final Keyword const__1 = RT.keyword((String) null, "delta-id");
        final Object project_id;

        public fn__104(Object project_id) {
            this.project_id = project_id;
        }

        @Override
        public Object invoke(Object request) {
            // The delta view takes the project id, then the delta id, then the request.
            return const__0.invoke(project_id, RT.get(RT.get(request, fn__101.const__0), const__1), request);
        }
    }

    public static final class fn__105 extends AFunction {
        public static final Var const__0 = RT.var("lorvanor.views.analyses.delta", "pr-statistics-view");
        public static final Keyword const__1 = RT.keyword((String) null, "analysis-id");
        final Object project_id;

        public fn__105(Object project_id) {
            this.project_id = project_id;
        }

        @Override
        public Object invoke(Object request) {
            // Unlike fn__104, this view takes the request first, then the project id and the
            // analysis id.
            return const__0.invoke(request, project_id, RT.get(RT.get(request, fn__101.const__0), const__1));
        }
    }
}
