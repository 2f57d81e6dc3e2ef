/*
 * Switches the current namespace to delivery-performance and binds three function vars, each with
 * its own metadata map. __init0 fills every const field first, and load reads those fields inside
 * a pushed namespace and loader binding. That binding is popped in a finally block, so it never
 * outlives initialization.
 */
package lorvanor.views.analyses;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads lorvanor.views.analyses.delivery-performance once per class loader. It defines
 * two private view functions and a public routes function.
 */
public class delivery_performance__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;

    static {
        // Must finish before load, since load reads each of the const fields set here.
        __init0();
        // In-ns needs *ns* to be thread-bound before it can change the current namespace, and this
        // push provides that binding.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.views.analyses.delivery_performance__init")
                .getClassLoader());
        try {
            load();
        } finally {
            // Pops the frame pushed above even when load fails partway.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            new delivery_performance$loading__6812__auto____77114().invoke();
            // The two symbols are fixed and always differ, so the transaction runs on every load.
            if (!const__1.equals(const__2)) {
                LockingTransaction.runInTransaction(new delivery_performance$fn__83730());
            }
            Var metricsViewVar = const__3;
            metricsViewVar.setMeta((IPersistentMap) const__12);
            // Both private views share one signature: request, project-id, analysis-id.
            metricsViewVar.bindRoot(new delivery_performance$delivery_performance_metrics_view());
            Var avgTimesPageVar = const__13;
            avgTimesPageVar.setMeta((IPersistentMap) const__16);
            avgTimesPageVar.bindRoot(new delivery_performance$avg_development_times_page());
            Var routesVar = const__17;
            routesVar.setMeta((IPersistentMap) const__20);
            routesVar.bindRoot(new delivery_performance$delivery_performance_routes());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern((String) null, "lorvanor.views.analyses.delivery-performance");
        const__2 = Symbol.intern((String) null, "clojure.core");
        const__3 =
                RT.var("lorvanor.views.analyses.delivery-performance", "delivery-performance-metrics-view");
        // Because of :private true, other namespaces cannot refer to this view by its plain name.
        const__12 =
                (AFn) RT.map(RT.keyword((String) null, "private"), true,
                        RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern("request"), Symbol.intern("project-id"), Symbol.intern("analysis-id")))),
                        RT.keyword((String) null, "line"), 11,
                        RT.keyword((String) null, "column"), 1,
                        RT.keyword((String) null, "file"), "lorvanor/views/analyses/delivery_performance.clj");
        const__13 =
                RT.var("lorvanor.views.analyses.delivery-performance", "avg-development-times-page");
        const__16 =
                (AFn) RT.map(RT.keyword((String) null, "private"), true,
                        RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern("request"), Symbol.intern("project-id"), Symbol.intern("analysis-id")))),
                        RT.keyword((String) null, "line"), 25,
                        RT.keyword((String) null, "column"), 1,
                        RT.keyword((String) null, "file"), "lorvanor/views/analyses/delivery_performance.clj");
        const__17 =
                RT.var("lorvanor.views.analyses.delivery-performance", "delivery-performance-routes");
        // Public, taking only project-id, unlike the two views, which also take request and
        // analysis-id.
        const__20 =
                (AFn) RT.map(RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern("project-id")))),
                        RT.keyword((String) null, "line"), 45,
                        RT.keyword((String) null, "column"), 1,
                        RT.keyword((String) null, "file"), "lorvanor/views/analyses/delivery_performance.clj");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave this method without being declared.
        throw (T) thrown;
    }
}
