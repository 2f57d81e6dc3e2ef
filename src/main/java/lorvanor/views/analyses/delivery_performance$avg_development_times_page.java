/*
 * Renders the average development time for each type of work as an HTML page. It sums over the
 * tasks returned by the metrics view's latestTasks. Each average is formatted with that view's
 * oneDecimal, and the table is wrapped with its page, so both pages share one layout and one
 * choice of tasks.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class delivery_performance$avg_development_times_page extends AFunction {
    public static final Keyword const__0 = RT.keyword((String) null, "type-of-work");
    public static final Keyword const__1 = RT.keyword((String) null, "total-development-time");

    public static Object invokeStatic(Object request, Object project_id, Object analysis_id) {
        // For each type of work, sorted by name: the number of tasks and their summed development time.
        Map<String, double[]> byType = new TreeMap<>();
        for (Object task : delivery_performance$delivery_performance_metrics_view.latestTasks()) {
            double developmentTime = ((Number) RT.get(task, const__1)).doubleValue();
            // A task with several types counts fully in each type, with its whole development
            // time; a task with an empty type set adds nothing.
            for (Object type : (Collection<?>) RT.get(task, const__0)) {
                // Slot 0 holds the task count and slot 1 the summed time; the TreeMap makes the
                // rows come out in name order.
                double[] countAndTotal = byType.computeIfAbsent((String) type, t -> new double[2]);
                countAndTotal[0]++;
                countAndTotal[1] += developmentTime;
            }
        }
        List<Object> rows = new ArrayList<>();
        rows.add(RT.vector(RT.keyword((String) null, "tr"), RT.vector(RT.keyword((String) null, "th"), "Type of work"),
                RT.vector(RT.keyword((String) null, "th"), "Tasks"),
                RT.vector(RT.keyword((String) null, "th"), "Average development time")));
        byType.forEach((type, countAndTotal) -> rows.add(RT.vector(RT.keyword((String) null, "tr"),
                RT.vector(RT.keyword((String) null, "td"), type),
                RT.vector(RT.keyword((String) null, "td"), (long) countAndTotal[0]),
                RT.vector(RT.keyword((String) null, "td"), delivery_performance$delivery_performance_metrics_view
                        .oneDecimal(countAndTotal[1], (long) countAndTotal[0])))));
        return delivery_performance$delivery_performance_metrics_view.page("Average development times",
                project_id, analysis_id, RT.vector(RT.keyword((String) null, "table"), RT.seq(rows)));
    }

    @Override
    public Object invoke(Object request, Object project_id, Object analysis_id) {
        return invokeStatic(request, project_id, analysis_id);
    }
}
