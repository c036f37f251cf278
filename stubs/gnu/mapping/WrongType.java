/* Stand-in for Kawa's gnu.mapping.WrongType: a call refused for the type of an argument. */
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procname, int n, Object argValue) {
        super(n > 0 ? "argument " + n + " to '" + procname + "' has the wrong type: " + argValue
                : "no match for '" + procname + "'", cause);
    }
}
