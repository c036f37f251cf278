/*
 * Stand-in for Kawa's gnu.expr.ModuleMethod: one procedure of a module, chosen by selector. A call
 * asks the module's matchN, then runs its applyN on the values that the match stored.
 */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    public final Object name;

    /** numArgs (Kawa's min | max << 12) is not kept: the module's matchN checks the arity. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object apply0() throws Throwable {
        // Each call builds a fresh context here, where Kawa reuses the per-thread one from
        // CallContext.getInstance().
        CallContext ctx = new CallContext();
        return run(module.match0(this, ctx), ctx);
    }

    public Object apply1(Object arg1) throws Throwable {
        CallContext ctx = new CallContext();
        return run(module.match1(this, arg1, ctx), ctx, arg1);
    }

    public Object apply2(Object arg1, Object arg2) throws Throwable {
        CallContext ctx = new CallContext();
        return run(module.match2(this, arg1, arg2, ctx), ctx, arg1, arg2);
    }

    public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        CallContext ctx = new CallContext();
        return run(module.match4(this, arg1, arg2, arg3, arg4, ctx), ctx, arg1, arg2, arg3, arg4);
    }

    private Object run(int code, CallContext ctx, Object... args) throws Throwable {
        // Every failed match throws WrongType here, even a wrong argument count, for which Kawa
        // throws WrongArguments.
        if (code != 0) {
            // A bad-type code is 0xfff40000 plus the argument's position; any other is no-match.
            int n = (code & 0xffff0000) == 0xfff40000 ? code & 0xffff : 0;
            throw new WrongType(null, String.valueOf(name), n, n > 0 ? args[n - 1] : null);
        }
        switch (ctx.pc) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, ctx.value1);
            case 2:
                return module.apply2(this, ctx.value1, ctx.value2);
            default:
                return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
        }
    }
}
