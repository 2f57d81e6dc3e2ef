/*
 * Switches the current namespace to delta and binds three function vars, one private helper and
 * two public views. The static block runs __init0, pushes namespace and loader bindings, calls
 * load, and then pops those bindings even when load throws. load must first run in-ns, then the
 * zero-argument function object and the transaction, and only then set metadata and roots.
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
 * Loads lorvanor.views.analyses.delta once per class loader. It defines json-requested?,
 * delta-analysis-result-view and pr-statistics-view.
 */
public class delta__init {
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
        // Sets every const field that load reads later.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.views.analyses.delta__init")
                .getClassLoader());
        try {
            load();
        } finally {
            // Leaves the thread's binding stack as it was before the push.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            new delta$loading__6812__auto____96554().invoke();
            if (!const__1.equals(const__2)) {
                // This branch runs on every load, because the two fixed symbols never match.
                LockingTransaction.runInTransaction(new delta$fn__97293());
            }
            Var jsonRequestedVar = const__3;
            jsonRequestedVar.setMeta((IPersistentMap) const__12);
            // Binds the private one-argument predicate, which takes req.
            jsonRequestedVar.bindRoot(new delta$json_requested_QMARK_());
            Var resultViewVar = const__13;
            resultViewVar.setMeta((IPersistentMap) const__16);
            resultViewVar.bindRoot(new delta$delta_analysis_result_view());
            Var prStatisticsVar = const__17;
            prStatisticsVar.setMeta((IPersistentMap) const__20);
            prStatisticsVar.bindRoot(new delta$pr_statistics_view());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern((String) null, "lorvanor.views.analyses.delta");
        const__2 = Symbol.intern((String) null, "clojure.core");
        const__3 =
                RT.var("lorvanor.views.analyses.delta", "json-requested?");
        // :private true, with one parameter, req.
        const__12 =
                (AFn) RT.map(RT.keyword((String) null, "private"), true,
                        RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern("req")))),
                        RT.keyword((String) null, "line"), 18,
                        RT.keyword((String) null, "column"), 1,
                        RT.keyword((String) null, "file"), "lorvanor/views/analyses/delta.clj");
        const__13 =
                RT.var("lorvanor.views.analyses.delta", "delta-analysis-result-view");
        // Public; its arguments come in the order project-id, delta-id, request-map.
        const__16 =
                (AFn) RT.map(RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern("project-id"), Symbol.intern("delta-id"), Symbol.intern("request-map")))),
                        RT.keyword((String) null, "line"), 22,
                        RT.keyword((String) null, "column"), 1,
                        RT.keyword((String) null, "file"), "lorvanor/views/analyses/delta.clj");
        const__17 =
                RT.var("lorvanor.views.analyses.delta", "pr-statistics-view");
        // Public as well, but request-map comes first here, so callers of the two views must not
        // assume one shared argument order.
        const__20 =
                (AFn) RT.map(RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern("request-map"), Symbol.intern("project-id"), Symbol.intern("analysis-id")))),
                        RT.keyword((String) null, "line"), 44,
                        RT.keyword((String) null, "column"), 1,
                        RT.keyword((String) null, "file"), "lorvanor/views/analyses/delta.clj");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast compiles to no check, so the original throwable is rethrown unchanged.
        throw (T) thrown;
    }
}
