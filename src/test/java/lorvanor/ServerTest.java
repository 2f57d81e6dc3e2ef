/*
 * Drives the handler built by server with hand-made Ring request maps and checks status, headers
 * and bodies against the shipped series and the delta files under the data folder. get builds a
 * GET request with an optional accept header. body asserts a 200 with the expected content type
 * before returning the body. json parses a JSON body with bigdec, so decimals compare as
 * BigDecimal. One test swaps the series var's root and restores it in finally, so the other tests
 * see the shipped data.
 */
package lorvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.math.BigDecimal;
import org.junit.Test;

/** Ring request maps through lorvanor.server's handler, on the shipped series and data/. */
public class ServerTest {
    private static Object get(String uri, String accept) {
        return ((IFn) server.handler).invoke(RT.map(RT.keyword(null, "request-method"), RT.keyword(null, "get"),
                RT.keyword(null, "uri"), uri,
                RT.keyword(null, "headers"), accept == null ? RT.map() : RT.map("accept", accept)));
    }

    private static Object field(Object response, String key) {
        return RT.get(response, RT.keyword(null, key));
    }

    private static String body(String uri, String contentType) {
        // Only JSON is asked for through accept; with no accept header the views answer with HTML.
        Object response = get(uri, contentType.equals("application/json") ? contentType : null);
        assertEquals(200L, ((Number) field(response, "status")).longValue());
        // startsWith lets the HTML content type carry a charset suffix.
        assertTrue(((String) RT.get(field(response, "headers"), "Content-Type")).startsWith(contentType));
        return (String) field(response, "body");
    }

    private static Object json(String uri) {
        return RT.var("clojure.data.json", "read-str").invoke(body(uri, "application/json"),
                RT.keyword(null, "bigdec"), true);
    }

    @Test
    public void deliveryRouteAnswersTheFourDailyEntriesAsJson() {
        Object series = json("/projects/p1/delivery/time-series");
        assertEquals(4, RT.count(series));
        assertEquals("2025-09-21", RT.get(RT.nth(series, 0), "timestamp"));
        assertEquals("2025-09-24", RT.get(RT.nth(series, 3), "timestamp"));
    }

    @Test
    public void pathsNoRouteHoldsAnswer404() {
        assertEquals(404L, field(get("/nowhere", null), "status"));
        // A path inside the project context that no inner route answers also falls through to the
        // outer not-found.
        assertEquals(404L, field(get("/projects/p1/nowhere", null), "status"));
    }

    @Test
    public void metricsPageCountsTheDeliverySeriesAndLinksToTheAverages() {
        String page = body("/projects/p1/analyses/a1/delivery-performance", "text/html");
        assertTrue(page, page.contains("Project p1, analysis a1"));
        assertTrue(page, page.contains("Completed tasks: 2</li><li>Pending tasks: 1</li>"
                + "<li>Average lead time: 2.0 days"));
        // This takes the page's only href; following it checks that the context-based link reaches
        // the averages page.
        String link = page.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1");
        assertTrue(body(link, "text/html").contains("<h1>Average development times</h1>"));
    }

    @Test
    public void averagesPageHasARowForEachTypeOfWorkSortedByName() {
        String page = body("/projects/p1/analyses/a1/delivery-performance/avg-development-times", "text/html");
        assertTrue(page, page.contains("<td>CR</td><td>1</td><td>2880.0</td></tr><tr><td>Defect</td><td>1</td>"
                + "<td>2880.0</td></tr><tr><td>Epic</td><td>3</td><td>2880.0</td></tr>"
                + "<tr><td>Feature</td><td>2</td><td>2880.0</td></tr></table>"));
    }

    @Test
    public void viewsTakeEachTaskFromTheLatestDayItAppearsIn() {
        Var series = RT.var("lorvanor.views.analyses.delivery", "delivery-time-series");
        Object shipped = series.getRawRoot();
        // Task a is pending on 01-01 and done on 01-02 with another type and total; the days are out of order.
        series.bindRoot(RT.readString("[{:timestamp \"2025-01-02\" :tasks-worked-on ["
                + "{:id \"a\" :work-started-time \"2025-01-01T00:00:00Z\" :task-done-time \"2025-01-04T00:00:00Z\""
                + " :pending-work false :type-of-work #{\"Bug\" \"Story\"} :total-development-time 300}"
                + "{:id \"b\" :work-started-time \"2025-01-02T00:00:00Z\" :task-done-time \"2025-01-02T06:00:00Z\""
                + " :pending-work false :type-of-work #{\"Story\"} :total-development-time 60}"
                + "{:id \"c\" :work-started-time \"2025-01-02T00:00:00Z\" :task-done-time nil"
                + " :pending-work true :type-of-work #{\"Bug\"} :total-development-time 30}]}"
                + "{:timestamp \"2025-01-01\" :tasks-worked-on ["
                + "{:id \"a\" :work-started-time \"2025-01-01T00:00:00Z\" :task-done-time nil"
                + " :pending-work true :type-of-work #{\"Bug\"} :total-development-time 100}"
                + "{:id \"d\" :work-started-time \"2025-01-01T00:00:00Z\" :task-done-time nil"
                + " :pending-work true :type-of-work #{\"Spike\"} :total-development-time 10}]}]"));
        // The latest entries are a and b, both done, and c and d, both pending. Lead times of 3
        // and 0.25 days average 1.625, shown as 1.6. Bug gets a and c, so 330 over 2 is 165.0;
        // Story gets a and b, so 360 over 2 is 180.0.
        try {
            assertTrue(body("/projects/p1/analyses/a1/delivery-performance", "text/html").contains(
                    "Completed tasks: 2</li><li>Pending tasks: 2</li><li>Average lead time: 1.6 days"));
            assertTrue(body("/projects/p1/analyses/a1/delivery-performance/avg-development-times", "text/html")
                    .contains("<td>Bug</td><td>2</td><td>165.0</td></tr><tr><td>Spike</td><td>1</td><td>10.0</td>"
                            + "</tr><tr><td>Story</td><td>2</td><td>180.0</td>"));
        } finally {
            // The root is restored even when an assertion fails, so the other tests still see the
            // shipped series.
            series.bindRoot(shipped);
        }
    }

    @Test
    public void deltaAnswersJsonOrHtmlWithTheCodeHealthDelta() {
        Object delta = json("/projects/demo/deltas/d1");
        // BigDecimal equality also compares scale, so the delta has to come back as -0.7 with
        // exactly one decimal place.
        assertEquals(new BigDecimal("-0.7"), RT.get(delta, "code-health-delta"));
        assertEquals(17L, RT.get(delta, "pull-request"));
        String page = body("/projects/demo/deltas/d1", "text/html");
        assertTrue(page, page.contains("<th>pull-request</th><td>17</td>"));
        assertTrue(page, page.contains("<th>code-health-delta</th><td>-0.7</td>"));
    }

    @Test
    public void unknownDeltaAnswers404() {
        assertEquals(404L, field(get("/projects/demo/deltas/d404", "application/json"), "status"));
    }

    @Test
    public void statisticsCountTheDeltasOfTheAnalysis() {
        // In the demo project, analysis 1 has two deltas: one improved and one declined.
        assertEquals(RT.map("pull-requests", 2L, "improved", 1L, "declined", 1L, "unchanged", 0L),
                json("/projects/demo/analyses/1/pr-statistics"));
        // Analysis 9 matches no file, so every count is 0; the four-entry map keeps its insertion
        // order, which fixes the order of the rows.
        String page = body("/projects/demo/analyses/9/pr-statistics", "text/html");
        assertTrue(page, page.contains("<th>pull-requests</th><td>0</td></tr><tr><th>improved</th><td>0</td></tr>"
                + "<tr><th>declined</th><td>0</td></tr><tr><th>unchanged</th><td>0</td>"));
    }
}
