/*
 * Sets up the delivery namespace and binds three of its vars, all from this class's static
 * initializer. __init0 fills the static fields with vars, symbols, metadata maps and a fixed time
 * series, and load then reads those fields, so the static block runs __init0 first. The namespace
 * and class-loader bindings pushed before load let in-ns change the current namespace, and they
 * are popped again whether load returns or throws. A failure inside load is rethrown as is through
 * sneakyThrow, so initializing the class fails with it.
 */
package lorvanor.views.analyses;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the namespace lorvanor.views.analyses.delivery when this class is initialized,
 * which the JVM does at most once per class loader. It defines a fixed delivery time series, a
 * private function with no arguments, and a routes function.
 */
public class delivery__init {
    /**
     * Var for clojure.core/in-ns; load calls its root function with const__1 to make this
     * namespace current.
     */
    public static Var const__0;
    /**
     * Symbol naming this namespace, passed to in-ns and compared with const__2 to decide whether
     * the transaction step runs.
     */
    public static AFn const__1;
    public static AFn const__2;
    /**
     * Var that receives the fixed time series as a plain value, not a function.
     */
    public static Var const__3;
    /**
     * Metadata for the series var: only its source position, with no :private or :arglists, so the
     * var stays public data.
     */
    public static AFn const__9;
    /**
     * The series value itself, built once in __init0 and shared by every reader of the var.
     */
    public static AFn const__80;
    /**
     * Var that receives a private function with no parameters.
     */
    public static Var const__81;
    public static AFn const__86;
    /**
     * Var that receives the public routes function.
     */
    public static Var const__87;
    public static AFn const__90;

    static {
        // Has to run before load, which dereferences every const field and would hit a
        // NullPointerException on any field left unset.
        __init0();
        // Pushes thread bindings for the current namespace and the loader used to load code, taken
        // from this class's own loader; in-ns sets the thread binding of *ns*, which throws
        // IllegalStateException when no such binding exists.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.views.analyses.delivery__init")
                .getClassLoader());
        try {
            load();
        } finally {
            // Runs even when load throws, so the frame pushed above never stays on this thread's
            // binding stack.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            // Invokes a zero-argument function object right after the namespace switch and before
            // any var is bound here.
            new delivery$loading__6812__auto____96501().invoke();
            // const__1 and const__2 are fixed, distinct symbols, so this test is true on every
            // load and the transaction always runs.
            if (!const__1.equals(const__2)) {
                // runInTransaction runs the function inside an STM transaction, retrying it on
                // conflict, and anything it throws reaches the catch below.
                LockingTransaction.runInTransaction(new delivery$fn__96503());
            }
            Var seriesVar = const__3;
            // Replaces the var's metadata with this map rather than merging into what was there.
            seriesVar.setMeta((IPersistentMap) const__9);
            // Binds the vector itself as the root, so callers deref the var to get the day entries
            // instead of calling it.
            seriesVar.bindRoot(const__80);
            Var seriesJsonVar = const__81;
            seriesJsonVar.setMeta((IPersistentMap) const__86);
            // The root becomes the function object, seen by every thread that has no binding of
            // its own for this var.
            seriesJsonVar.bindRoot(new delivery$hardcoded_delivery_time_series_json());
            Var routesVar = const__87;
            routesVar.setMeta((IPersistentMap) const__90);
            // Binding the routes var last means it only becomes visible after both earlier vars
            // are already set.
            routesVar.bindRoot(new delivery$delivery_routes());
        } catch (Throwable throwable) {
            // Catches every Throwable, checked ones included; sneakyThrow throws before it
            // returns, and the throw keyword here only ends the block for flow analysis.
            throw sneakyThrow(throwable);
        }
    }

    public static void __init0() {
        // Resolves the var through RT.var, which interns it in the named namespace, creating it if
        // needed.
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern((String) null, "lorvanor.views.analyses.delivery");
        // Only used in the comparison that decides whether the transaction step runs.
        const__2 = Symbol.intern((String) null, "clojure.core");
        const__3 =
                RT.var("lorvanor.views.analyses.delivery", "delivery-time-series");
        // Position-only metadata map for the series var.
        const__9 =
                (AFn) RT.map(RT.keyword((String) null, "line"), 9, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "lorvanor/views/analyses/delivery.clj");
        // Four day entries ordered by their timestamp strings, each holding :timestamp and
        // :tasks-worked-on with one, two, two and one task maps. Each task id appears on two
        // adjacent days, and its daily figures add up to its totals: task 2 logs 1500 and then
        // 1380 development time, and 1500 + 1380 = 2880 = :total-development-time, while 2 + 1
        // commits = 3 = :total-commits-on-task. Tasks 3 and 4 follow the same pattern, and only
        // the task with :pending-work true has a nil :task-done-time.
        const__80 =
                (AFn) Tuple.create(RT.map(RT.keyword((String) null, "tasks-worked-on"), Tuple.create(RT.map(RT.keyword((String) null, "task-done-time"), null,
                        RT.keyword((String) null, "first-commit-time"), "2025-09-21T00:00:00Z", RT.keyword((String) null, "development-time-today"), Long.valueOf(1500L),
                        RT.keyword((String) null, "planned"), false,
                        RT.keyword((String) null, "commits-on-task-today"), Long.valueOf(2L),
                        RT.keyword((String) null, "type-of-work"), PersistentHashSet.create("CR", "Epic", "Defect"),
                        RT.keyword((String) null, "total-commits-on-task"), Long.valueOf(3L),
                        RT.keyword((String) null, "teams"), Tuple.create("Core Team"),
                        RT.keyword((String) null, "work-started-time"), "2025-09-20T00:00:00Z",
                        RT.keyword((String) null, "components"), Tuple.create("UI", "Backend", "Mega Service"),
                        RT.keyword((String) null, "total-development-time"), Long.valueOf(2880L),
                        RT.keyword((String) null, "id"), "2",
                        RT.keyword((String) null, "url"), "https://issues.example/2",
                        RT.keyword((String) null, "pending-work"), true,
                        RT.keyword((String) null, "authors"), Tuple.create("JD"))),
                        RT.keyword((String) null, "timestamp"), "2025-09-21"),
                        RT.map(RT.keyword((String) null, "tasks-worked-on"), Tuple.create(RT.map(RT.keyword((String) null, "task-done-time"), null,
                                RT.keyword((String) null, "first-commit-time"), "2025-09-21T00:00:00Z", RT.keyword((String) null, "development-time-today"), Long.valueOf(1380L),
                                RT.keyword((String) null, "planned"), false,
                                RT.keyword((String) null, "commits-on-task-today"), Long.valueOf(1L),
                                RT.keyword((String) null, "type-of-work"), PersistentHashSet.create("CR", "Epic", "Defect"),
                                RT.keyword((String) null, "total-commits-on-task"), Long.valueOf(3L),
                                RT.keyword((String) null, "teams"), Tuple.create("Core Team"),
                                RT.keyword((String) null, "work-started-time"), "2025-09-20T00:00:00Z",
                                RT.keyword((String) null, "components"), Tuple.create("UI", "Backend", "Mega Service"),
                                RT.keyword((String) null, "total-development-time"), Long.valueOf(2880L),
                                RT.keyword((String) null, "id"), "2",
                                RT.keyword((String) null, "url"), "https://issues.example/2",
                                RT.keyword((String) null, "pending-work"), true,
                                RT.keyword((String) null, "authors"), Tuple.create("JD")), RT.map(RT.keyword((String) null, "task-done-time"), "2025-09-23T00:00:00Z",
                                RT.keyword((String) null, "first-commit-time"), "2025-09-22T00:00:00Z", RT.keyword((String) null, "development-time-today"), Long.valueOf(1500L),
                                RT.keyword((String) null, "planned"), true,
                                RT.keyword((String) null, "commits-on-task-today"), Long.valueOf(2L),
                                RT.keyword((String) null, "type-of-work"), PersistentHashSet.create("Feature", "Epic"),
                                RT.keyword((String) null, "total-commits-on-task"), Long.valueOf(3L),
                                RT.keyword((String) null, "teams"), Tuple.create("Core Team"),
                                RT.keyword((String) null, "work-started-time"), "2025-09-21T00:00:00Z",
                                RT.keyword((String) null, "components"), Tuple.create("UI", "Backend", "Mega Service"),
                                RT.keyword((String) null, "total-development-time"), Long.valueOf(2880L),
                                RT.keyword((String) null, "id"), "3",
                                RT.keyword((String) null, "url"), "https://issues.example/3",
                                RT.keyword((String) null, "pending-work"), false,
                                RT.keyword((String) null, "authors"), Tuple.create("JD"))),
                                RT.keyword((String) null, "timestamp"), "2025-09-22"),
                        RT.map(RT.keyword((String) null, "tasks-worked-on"), Tuple.create(RT.map(RT.keyword((String) null, "task-done-time"), "2025-09-23T00:00:00Z",
                                RT.keyword((String) null, "first-commit-time"), "2025-09-22T00:00:00Z", RT.keyword((String) null, "development-time-today"), Long.valueOf(1380L),
                                RT.keyword((String) null, "planned"), true,
                                RT.keyword((String) null, "commits-on-task-today"), Long.valueOf(1L),
                                RT.keyword((String) null, "type-of-work"), PersistentHashSet.create("Feature", "Epic"),
                                RT.keyword((String) null, "total-commits-on-task"), Long.valueOf(3L),
                                RT.keyword((String) null, "teams"), Tuple.create("Core Team"),
                                RT.keyword((String) null, "work-started-time"), "2025-09-21T00:00:00Z",
                                RT.keyword((String) null, "components"), Tuple.create("UI", "Backend", "Mega Service"),
                                RT.keyword((String) null, "total-development-time"), Long.valueOf(2880L),
                                RT.keyword((String) null, "id"), "3",
                                RT.keyword((String) null, "url"), "https://issues.example/3",
                                RT.keyword((String) null, "pending-work"), false,
                                RT.keyword((String) null, "authors"), Tuple.create("JD")), RT.map(RT.keyword((String) null, "task-done-time"), "2025-09-24T00:00:00Z",
                                RT.keyword((String) null, "first-commit-time"), "2025-09-23T00:00:00Z", RT.keyword((String) null, "development-time-today"), Long.valueOf(1500L),
                                RT.keyword((String) null, "planned"), true,
                                RT.keyword((String) null, "commits-on-task-today"), Long.valueOf(2L),
                                RT.keyword((String) null, "type-of-work"), PersistentHashSet.create("Feature", "Epic"),
                                RT.keyword((String) null, "total-commits-on-task"), Long.valueOf(3L),
                                RT.keyword((String) null, "teams"), Tuple.create("Core Team"),
                                RT.keyword((String) null, "work-started-time"), "2025-09-22T00:00:00Z",
                                RT.keyword((String) null, "components"), Tuple.create("UI", "Backend", "Mega Service"),
                                RT.keyword((String) null, "total-development-time"), Long.valueOf(2880L),
                                RT.keyword((String) null, "id"), "4",
                                RT.keyword((String) null, "url"), "https://issues.example/4",
                                RT.keyword((String) null, "pending-work"), false,
                                RT.keyword((String) null, "authors"), Tuple.create("JD"))),
                                RT.keyword((String) null, "timestamp"), "2025-09-23"),
                        RT.map(RT.keyword((String) null, "tasks-worked-on"), Tuple.create(RT.map(RT.keyword((String) null, "task-done-time"), "2025-09-24T00:00:00Z",
                                RT.keyword((String) null, "first-commit-time"), "2025-09-23T00:00:00Z", RT.keyword((String) null, "development-time-today"), Long.valueOf(1380L),
                                RT.keyword((String) null, "planned"), true,
                                RT.keyword((String) null, "commits-on-task-today"), Long.valueOf(1L),
                                RT.keyword((String) null, "type-of-work"), PersistentHashSet.create("Feature", "Epic"),
                                RT.keyword((String) null, "total-commits-on-task"), Long.valueOf(3L),
                                RT.keyword((String) null, "teams"), Tuple.create("Core Team"),
                                RT.keyword((String) null, "work-started-time"), "2025-09-22T00:00:00Z",
                                RT.keyword((String) null, "components"), Tuple.create("UI", "Backend", "Mega Service"),
                                RT.keyword((String) null, "total-development-time"), Long.valueOf(2880L),
                                RT.keyword((String) null, "id"), "4",
                                RT.keyword((String) null, "url"), "https://issues.example/4",
                                RT.keyword((String) null, "pending-work"), false,
                                RT.keyword((String) null, "authors"), Tuple.create("JD"))),
                                RT.keyword((String) null, "timestamp"), "2025-09-24"));
        // Var that receives the private function with no parameters.
        const__81 =
                RT.var("lorvanor.views.analyses.delivery", "hardcoded-delivery-time-series-json");
        // :private true stops other namespaces from referring to the var by its plain name, and
        // :arglists records one empty parameter vector, so the function takes no arguments.
        const__86 =
                (AFn) RT.map(RT.keyword((String) null, "private"), true,
                        RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(Tuple.create())),
                        RT.keyword((String) null, "line"), 110,
                        RT.keyword((String) null, "column"), 1,
                        RT.keyword((String) null, "file"), "lorvanor/views/analyses/delivery.clj");
        // Var that receives the routes function; it is resolved here and bound last in load.
        const__87 =
                RT.var("lorvanor.views.analyses.delivery", "delivery-routes");
        // No :private key, so this var stays public; :arglists records exactly one parameter.
        const__90 =
                (AFn) RT.map(RT.keyword((String) null, "arglists"),
                        PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern("_project-id")))),
                        RT.keyword((String) null, "line"), 117,
                        RT.keyword((String) null, "column"), 1,
                        RT.keyword((String) null, "file"), "lorvanor/views/analyses/delivery.clj");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is never checked and the original throwable leaves unchanged,
        // with no wrapping.
        throw (T) thrown;
    }
}
