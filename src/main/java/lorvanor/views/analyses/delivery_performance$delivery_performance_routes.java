/*
 * Builds the two GET routes of the delivery-performance views for one project and joins them with
 * routes. Both handlers are fn__83741 instances, each holding a view's var and the project id. On
 * each request, a handler reads :analysis-id from the params and calls the view with the request,
 * the project id and the analysis id.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delivery_performance$delivery_performance_routes extends AFunction {
    public static final Var const__0 = RT.var("compojure.core", "routes");
    public static final Var const__1 = RT.var("compojure.core", "make-route");
    public static final Keyword const__2 = RT.keyword((String) null, "get");
    public static final Object const__3 =
            RT.var("clout.core", "route-compile").invoke("/analyses/:analysis-id/delivery-performance");
    public static final Var const__4 = RT.var("lorvanor.views.analyses.delivery-performance",
            "delivery-performance-metrics-view");
    public static final Object const__5 = RT.var("clout.core", "route-compile")
            .invoke("/analyses/:analysis-id/delivery-performance/avg-development-times");
    public static final Var const__6 = RT.var("lorvanor.views.analyses.delivery-performance",
            "avg-development-times-page");

    public static Object invokeStatic(Object project_id) {
        IFn makeRoute = (IFn) const__1.getRawRoot();
        // Clout matches a compiled path against the whole URI, so the metrics route does not take
        // /avg-development-times requests, and the order of the two routes does not change which
        // one answers.
        return ((IFn) const__0.getRawRoot()).invoke(
                makeRoute.invoke(const__2, const__3, new fn__83741(const__4, project_id)),
                makeRoute.invoke(const__2, const__5, new fn__83741(const__6, project_id)));
    }

    @Override
    public Object invoke(Object project_id) {
        return invokeStatic(project_id);
    }

    /** Calls a view through its var with the request, project-id and the route's analysis-id. */
    public static final class fn__83741 extends AFunction {
        public static final Keyword const__0 = RT.keyword((String) null, "params");
        public static final Keyword const__1 = RT.keyword((String) null, "analysis-id");
        /**
         * The var itself is kept, not its value, so each call goes to the view's current root.
         */
        final Var view;
        final Object project_id;

        public fn__83741(Var view, Object project_id) {
            this.view = view;
            this.project_id = project_id;
        }

        @Override
        public Object invoke(Object request) {
            return view.invoke(request, project_id, RT.get(RT.get(request, const__0), const__1));
        }
    }
}
