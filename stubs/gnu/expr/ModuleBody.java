/* Stand-in for Kawa's gnu.expr.ModuleBody: a module answers no-match to what it does not define. */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public abstract class ModuleBody {
    /** Kawa's code for a call that no procedure of the module accepts. */
    static final int NO_MATCH = 0xfff00000;

    public Object apply0(ModuleMethod method) throws Throwable {
        throw new WrongType(null, String.valueOf(method.name), 0, null);
    }

    /**
     * Drops the argument and falls through to apply0, unlike Kawa's ModuleBody, which passes
     * arguments on through applyN.
     */
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        return apply0(method);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        return apply0(method);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        return apply0(method);
    }

    public int match0(ModuleMethod method, CallContext ctx) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return NO_MATCH;
    }
}
