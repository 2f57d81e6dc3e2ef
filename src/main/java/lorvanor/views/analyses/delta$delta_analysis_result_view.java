/*
 * Serves one stored delta analysis of a project, and holds the file and response helpers that the
 * pr-statistics view shares. invokeStatic looks for the delta's JSON file in the project's deltas
 * folder and reads it with readDelta. It adds code-health-delta to the map and hands it to
 * respond. respond answers with JSON or with an HTML table, depending on the Accept header.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class delta$delta_analysis_result_view extends AFunction {
    public static final Var const__0 = RT.var("clojure.data.json", "read-str");
    public static final Var const__1 = RT.var("clojure.core", "slurp");
    public static final Keyword const__2 = RT.keyword((String) null, "bigdec");
    public static final Var const__3 = RT.var("lorvanor.views.analyses.delta", "json-requested?");
    public static final Var const__4 = RT.var("clojure.data.json", "write-str");
    public static final Var const__5 = RT.var("hiccup.compiler", "render-html");
    public static final Var const__6 = RT.var("hiccup.util", "escape-html");
    public static final Keyword const__7 = RT.keyword((String) null, "status");
    public static final Keyword const__8 = RT.keyword((String) null, "headers");
    public static final Keyword const__9 = RT.keyword((String) null, "body");

    /** The folder of a project's delta files: (data dir)/projects/(project-id)/deltas. */
    static File deltasDir(Object project_id) {
        String dataDir = System.getenv("LORVANOR_DATA_DIR");
        // An unset LORVANOR_DATA_DIR means the relative folder data, resolved against the working
        // directory.
        return new File(dataDir == null ? "data" : dataDir, "projects/" + project_id + "/deltas");
    }

    static IPersistentMap readDelta(File file) {
        // Passing bigdec true reads decimals as BigDecimal, so code-health values keep their exact
        // digits; keys stay strings, which is why the views look them up by string.
        return (IPersistentMap) ((IFn) const__0.getRawRoot())
                .invoke(((IFn) const__1.getRawRoot()).invoke(file), const__2, true);
    }

    /** The result as JSON when the request asks for it, else as an HTML table under the title. */
    static Object respond(Object request_map, String title, IPersistentMap result) {
        // json-requested? decides from the Accept header; the HTML branch returns a bare string,
        // which compojure turns into a 200 text/html response.
        if (RT.booleanCast(const__3.invoke(request_map))) {
            return RT.mapUniqueKeys(const__7, 200L, const__8, RT.mapUniqueKeys("Content-Type", "application/json"),
                    const__9, ((IFn) const__4.getRawRoot()).invoke(result));
        }
        IFn escape = (IFn) const__6.getRawRoot();
        List<Object> rows = new ArrayList<>();
        // There is one row per key, in the map's own iteration order, and both key and value are
        // escaped.
        for (Object entry : result) {
            rows.add(RT.vector(RT.keyword((String) null, "tr"),
                    RT.vector(RT.keyword((String) null, "th"), escape.invoke(((Map.Entry<?, ?>) entry).getKey())),
                    RT.vector(RT.keyword((String) null, "td"), escape.invoke(((Map.Entry<?, ?>) entry).getValue()))));
        }
        Object heading = escape.invoke(title);
        return ((IFn) const__5.getRawRoot()).invoke(RT.vector(RT.keyword((String) null, "html"),
                RT.vector(RT.keyword((String) null, "head"), RT.vector(RT.keyword((String) null, "title"), heading)),
                RT.vector(RT.keyword((String) null, "body"), RT.vector(RT.keyword((String) null, "h1"), heading),
                        RT.vector(RT.keyword((String) null, "table"), RT.seq(rows)))));
    }

    public static Object invokeStatic(Object project_id, Object delta_id, Object request_map) {
        File file = new File(deltasDir(project_id), delta_id + ".json");
        if (!file.isFile()) {
            // A missing file, or a name that points at a folder, gives 404 before anything is
            // read.
            return RT.mapUniqueKeys(const__7, 404L, const__9, "No such delta analysis.");
        }
        IPersistentMap delta = readDelta(file);
        // Numbers.minus keeps BigDecimal for BigDecimal inputs, so an after of 7.5 and a before of
        // 8.2 give exactly -0.7.
        delta = delta.assoc("code-health-delta",
                Numbers.minus(delta.valAt("code-health-after"), delta.valAt("code-health-before")));
        return respond(request_map, "Delta analysis " + delta_id + " of project " + project_id, delta);
    }

    @Override
    public Object invoke(Object project_id, Object delta_id, Object request_map) {
        return invokeStatic(project_id, delta_id, request_map);
    }
}
