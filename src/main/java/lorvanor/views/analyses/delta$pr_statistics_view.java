/*
 * Goes over every .json delta file of the project and counts those whose analysis-id matches the
 * route's. It also counts how many of them raised or lowered code health. respond then shows the
 * counts as JSON or as an HTML table.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.io.File;

public final class delta$pr_statistics_view extends AFunction {

    public static Object invokeStatic(Object request_map, Object project_id, Object analysis_id) {
        long pullRequests = 0;
        long improved = 0;
        long declined = 0;
        File[] files = delta$delta_analysis_result_view.deltasDir(project_id)
                .listFiles((folder, name) -> name.endsWith(".json"));
        // listFiles returns null when the folder is missing, and that is treated as no deltas, so
        // every count is 0.
        for (File file : files == null ? new File[0] : files) {
            IPersistentMap delta = delta$delta_analysis_result_view.readDelta(file);
            // The stored id may be a number; String.valueOf turns 1 into "1" so it can match the
            // string from the path.
            if (String.valueOf(delta.valAt("analysis-id")).equals(analysis_id)) {
                pullRequests++;
                Object before = delta.valAt("code-health-before");
                Object after = delta.valAt("code-health-after");
                improved += Numbers.gt(after, before) ? 1 : 0;
                declined += Numbers.lt(after, before) ? 1 : 0;
            }
        }
        return delta$delta_analysis_result_view.respond(request_map,
                "Pull request statistics of analysis " + analysis_id + " in project " + project_id,
                RT.mapUniqueKeys("pull-requests", pullRequests, "improved", improved,
                        "declined", declined, "unchanged", pullRequests - improved - declined));
    }

    @Override
    public Object invoke(Object request_map, Object project_id, Object analysis_id) {
        return invokeStatic(request_map, project_id, analysis_id);
    }
}
