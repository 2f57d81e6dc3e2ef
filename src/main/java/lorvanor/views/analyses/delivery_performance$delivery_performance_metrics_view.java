/*
 * Renders the delivery-performance metrics page from the delivery time series, and holds the
 * helpers the averages page reuses. latestTasks collapses the daily entries to one entry per task
 * id. oneDecimal formats averages, and page wraps a body in the shared HTML layout with escaped
 * ids. invokeStatic counts completed and pending tasks, averages the lead time in days, and links
 * to the averages page under the request's context.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class delivery_performance$delivery_performance_metrics_view extends AFunction {
    public static final Var const__0 = RT.var("lorvanor.views.analyses.delivery", "delivery-time-series");
    public static final Var const__1 = RT.var("hiccup.compiler", "render-html");
    public static final Var const__2 = RT.var("hiccup.util", "escape-html");
    public static final Keyword const__3 = RT.keyword((String) null, "timestamp");
    public static final Keyword const__4 = RT.keyword((String) null, "tasks-worked-on");
    public static final Keyword const__5 = RT.keyword((String) null, "id");
    public static final Keyword const__6 = RT.keyword((String) null, "task-done-time");
    public static final Keyword const__7 = RT.keyword((String) null, "work-started-time");
    public static final Keyword const__8 = RT.keyword((String) null, "pending-work");
    public static final Keyword const__9 = RT.keyword((String) null, "context");

    /** Each task once, as the entry of the latest day in which it appears. */
    static Collection<Object> latestTasks() {
        // The series is copied into a new list because an immutable persistent collection would
        // reject sorting in place.
        List<Object> days = new ArrayList<>((Collection<?>) const__0.getRawRoot());
        // Timestamps are compared as strings, so the order is by day only while all of them share
        // one fixed-width year-month-day form.
        days.sort(Comparator.comparing(day -> (String) RT.get(day, const__3)));
        Map<Object, Object> tasks = new LinkedHashMap<>();
        for (Object day : days) {
            for (Object task : (Collection<?>) RT.get(day, const__4)) {
                // A later day's entry replaces an earlier one for the same id, but LinkedHashMap
                // keeps the key in its first position, so the values come out in order of first
                // appearance.
                tasks.put(RT.get(task, const__5), task);
            }
        }
        return tasks.values();
    }

    static String oneDecimal(double total, long count) {
        // A zero count gives 0.0 instead of NaN, and Locale.ROOT keeps the decimal point a dot;
        // for example, total 3.25 over count 2 is 1.625, shown as 1.6.
        return String.format(Locale.ROOT, "%.1f", count == 0 ? 0.0 : total / count);
    }

    /**
     * The title is placed as given, while both ids, which come from the URL, go through
     * escape-html.
     */
    static Object page(String title, Object project_id, Object analysis_id, Object... body) {
        IFn escape = (IFn) const__2.getRawRoot();
        return ((IFn) const__1.getRawRoot()).invoke(RT.vector(RT.keyword((String) null, "html"),
                RT.vector(RT.keyword((String) null, "head"), RT.vector(RT.keyword((String) null, "title"), title)),
                RT.vector(RT.keyword((String) null, "body"), RT.vector(RT.keyword((String) null, "h1"), title),
                        RT.vector(RT.keyword((String) null, "p"), "Project ", escape.invoke(project_id),
                                ", analysis ", escape.invoke(analysis_id)),
                        RT.seq(body))));
    }

    public static Object invokeStatic(Object request, Object project_id, Object analysis_id) {
        long completed = 0;
        long pending = 0;
        double leadDays = 0;
        for (Object task : latestTasks()) {
            Object doneTime = RT.get(task, const__6);
            // Only a task with a done time counts as completed and adds to lead time; the pending
            // flag is checked on its own, so a task can count in both.
            if (doneTime != null) {
                completed++;
                Instant started = Instant.parse((String) RT.get(task, const__7));
                // Lead time runs from start to done in days: a task done after 3 days adds 3.0,
                // and one done after 6 hours adds 0.25.
                leadDays += Duration.between(started, Instant.parse((String) doneTime)).toMillis() / 86_400_000.0;
            }
            if (Boolean.TRUE.equals(RT.get(task, const__8))) {
                pending++;
            }
        }
        // The :context the project route set, such as /projects/p1, keeps the link on the same
        // project's averages page.
        String averagesHref = RT.get(request, const__9) + "/analyses/" + analysis_id
                + "/delivery-performance/avg-development-times";
        return page("Delivery performance", project_id, analysis_id,
                RT.vector(RT.keyword((String) null, "ul"),
                        RT.vector(RT.keyword((String) null, "li"), "Completed tasks: ", completed),
                        RT.vector(RT.keyword((String) null, "li"), "Pending tasks: ", pending),
                        RT.vector(RT.keyword((String) null, "li"), "Average lead time: ", oneDecimal(leadDays, completed), " days")),
                RT.vector(RT.keyword((String) null, "a"),
                        RT.map(RT.keyword((String) null, "href"), ((IFn) const__2.getRawRoot()).invoke(averagesHref)),
                        "Average development times"));
    }

    @Override
    public Object invoke(Object request, Object project_id, Object analysis_id) {
        return invokeStatic(request, project_id, analysis_id);
    }
}
