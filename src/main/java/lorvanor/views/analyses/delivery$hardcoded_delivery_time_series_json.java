/*
 * Turns the current root of delivery-time-series into a JSON string with clojure.data.json's
 * write-str, on every call, so the string always follows the var.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delivery$hardcoded_delivery_time_series_json extends AFunction {
    public static final Var const__0 = RT.var("clojure.data.json", "write-str");
    public static final Var const__1 = RT.var("lorvanor.views.analyses.delivery", "delivery-time-series");

    public static Object invokeStatic() {
        return ((IFn) const__0.getRawRoot()).invoke(const__1.getRawRoot());
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
