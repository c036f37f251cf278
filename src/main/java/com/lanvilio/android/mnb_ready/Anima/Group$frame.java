/*
 * Routes calls made through Kawa ModuleMethod objects to methods of one Group instance held in
 * $main, picking the target by the ModuleMethod's integer selector. Each argument count has a
 * matchN and applyN pair: matchN checks the selector and, for some selectors, the argument types,
 * then stores the arguments in the CallContext and returns 0, while applyN casts the arguments and
 * makes the call. Selectors 15 through 141 take no arguments; 1, 3, 5, 10, 11 and 12 take one; 2,
 * 3, 6, 7, 9 and 14 take two; 8 and 13 take four. Selector 3 therefore reaches
 * lookupInFormEnvironment with one or two arguments depending on the arity used. Any other
 * selector falls through to the ModuleBody implementation, and calls to void Group methods return
 * Values.empty.
 */
package com.lanvilio.android.mnb_ready.Anima;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/* Dispatches the Group form's module methods by selector. */
public class Group$frame extends ModuleBody {
    /**
     * The Group instance that receives every dispatched call. It must be assigned before any
     * applyN handles one of its selectors, because each handled case dereferences it and a null
     * value would raise NullPointerException.
     */
    Group $main;

    /**
     * Calls the zero-argument Group method bound to the selector and returns that method's result
     * unchanged; for example, selector 24 returns whatever pigeon$Click returns. The handled
     * range, 15 through 141, is the same range match0 accepts, so adding or removing a case here
     * needs the same change there.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Only the selector number stored in the ModuleMethod picks the target, so a ModuleMethod
        // carrying a different number reaches a different Group method with no other check.
        switch (moduleMethod.selector) {
            case 15:
                return this.$main.lambda2();
            case 16:
                // $define returns nothing, so Values.empty stands in as the void result; among the
                // zero-argument cases, only selector 16 does this.
                this.$main.$define();
                return Values.empty;
            case 17:
                return this.$main.lambda3();
            case 18:
                return this.$main.Group$Initialize();
            case 19:
                return this.$main.Group$BackPressed();
            case 20:
                return this.$main.lambda4();
            case 21:
                return this.$main.lambda5();
            case 22:
                return this.$main.lambda6();
            case 23:
                return this.$main.lambda7();
            case 24:
                return this.$main.pigeon$Click();
            case 25:
                return this.$main.lambda8();
            case 26:
                return this.$main.lambda9();
            case 27:
                return this.$main.peacock$Click();
            case 28:
                return this.$main.lambda10();
            case 29:
                return this.$main.lambda11();
            case 30:
                return this.$main.peacock_namme$Click();
            case 31:
                return this.$main.lambda12();
            case 32:
                return this.$main.lambda13();
            case 33:
                return this.$main.pigeon_namme$Click();
            case 34:
                return this.$main.lambda14();
            case 35:
                return this.$main.lambda15();
            case 36:
                return this.$main.wolf$Click();
            case 37:
                return this.$main.lambda16();
            case 38:
                return this.$main.lambda17();
            case 39:
                return this.$main.monkey$Click();
            case 40:
                return this.$main.lambda18();
            case 41:
                return this.$main.lambda19();
            case 42:
                return this.$main.wolf_namme$Click();
            case 43:
                return this.$main.lambda20();
            case 44:
                return this.$main.lambda21();
            case 45:
                return this.$main.monkey_namme$Click();
            case 46:
                return this.$main.lambda22();
            case 47:
                return this.$main.lambda23();
            case 48:
                return this.$main.rabbit$Click();
            case 49:
                return this.$main.lambda24();
            case 50:
                return this.$main.lambda25();
            case 51:
                return this.$main.hyena$Click();
            // From selector 94 onward, each case calls a lambdaN method where N is the selector
            // minus 40. For example, 94 maps to lambda54, 96 to lambda56 and 141 to lambda101,
            // which helps when locating or adding a case in this stretch.
            case 52:
                return this.$main.lambda26();
            case 53:
                return this.$main.lambda27();
            case 54:
                return this.$main.rabbit_namme$Click();
            case 55:
                return this.$main.lambda28();
            case 56:
                return this.$main.lambda29();
            case 57:
                return this.$main.hyena_namme$Click();
            case 58:
                return this.$main.lambda30();
            case 59:
                return this.$main.lambda31();
            case 60:
                return this.$main.giraffe$Click();
            case 61:
                return this.$main.lambda32();
            case 62:
                return this.$main.lambda33();
            case 63:
                return this.$main.cow$Click();
            case 64:
                return this.$main.lambda34();
            case 65:
                return this.$main.lambda35();
            case 66:
                return this.$main.giraffe_namme$Click();
            case 67:
                return this.$main.lambda36();
            case 68:
                return this.$main.lambda37();
            case 69:
                return this.$main.cow_namme$Click();
            case 70:
                return this.$main.lambda38();
            case 71:
                return this.$main.lambda39();
            case 72:
                return this.$main.eagle$Click();
            case 73:
                return this.$main.lambda40();
            case 74:
                return this.$main.lambda41();
            case 75:
                return this.$main.hawk$Click();
            case 76:
                return this.$main.lambda42();
            case 77:
                return this.$main.lambda43();
            case 78:
                return this.$main.hawk_namme$Click();
            case 79:
                return this.$main.lambda44();
            case 80:
                return this.$main.lambda45();
            case 81:
                return this.$main.eagle_name$Click();
            case 82:
                return this.$main.lambda46();
            case 83:
                return this.$main.lambda47();
            case 84:
                return this.$main.dolphin$Click();
            case 85:
                return this.$main.lambda48();
            case 86:
                return this.$main.lambda49();
            case 87:
                return this.$main.crab$Click();
            case 88:
                return this.$main.lambda50();
            case 89:
                return this.$main.lambda51();
            case 90:
                return this.$main.dolphin_namme$Click();
            case 91:
                return this.$main.lambda52();
            case 92:
                return this.$main.lambda53();
            case 93:
                return this.$main.crab_namme$Click();
            case 94:
                return this.$main.lambda54();
            case 95:
                return this.$main.lambda55();
            case 96:
                return this.$main.lambda56();
            case 97:
                return this.$main.lambda57();
            case 98:
                return this.$main.lambda58();
            case 99:
                return this.$main.lambda59();
            case 100:
                return this.$main.lambda60();
            case 101:
                return this.$main.lambda61();
            case 102:
                return this.$main.lambda62();
            case 103:
                return this.$main.lambda63();
            case 104:
                return this.$main.lambda64();
            case 105:
                return this.$main.lambda65();
            case 106:
                return this.$main.lambda66();
            case 107:
                return this.$main.lambda67();
            case 108:
                return this.$main.lambda68();
            case 109:
                return this.$main.lambda69();
            case 110:
                return this.$main.lambda70();
            case 111:
                return this.$main.lambda71();
            case 112:
                return this.$main.lambda72();
            case 113:
                return this.$main.lambda73();
            case 114:
                return this.$main.lambda74();
            case 115:
                return this.$main.lambda75();
            case 116:
                return this.$main.lambda76();
            case 117:
                return this.$main.lambda77();
            case 118:
                return this.$main.lambda78();
            case 119:
                return this.$main.lambda79();
            case 120:
                return this.$main.lambda80();
            case 121:
                return this.$main.lambda81();
            case 122:
                return this.$main.lambda82();
            case 123:
                return this.$main.lambda83();
            case 124:
                return this.$main.lambda84();
            case 125:
                return this.$main.lambda85();
            case 126:
                return this.$main.lambda86();
            case 127:
                return this.$main.lambda87();
            case 128:
                return this.$main.lambda88();
            case 129:
                return this.$main.lambda89();
            case 130:
                return this.$main.lambda90();
            case 131:
                return this.$main.lambda91();
            case 132:
                return this.$main.lambda92();
            case 133:
                return this.$main.lambda93();
            case 134:
                return this.$main.lambda94();
            case 135:
                return this.$main.lambda95();
            case 136:
                return this.$main.lambda96();
            case 137:
                return this.$main.lambda97();
            case 138:
                return this.$main.lambda98();
            case 139:
                return this.$main.lambda99();
            case 140:
                return this.$main.lambda100();
            case 141:
                return this.$main.lambda101();
            // Selectors outside 15 through 141 are left to ModuleBody's own apply0.
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts a zero-argument call for the same selector range that apply0 handles. No argument
     * types need checking, so any selector in the range matches at once.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
            case 114:
            case 115:
            case 116:
            case 117:
            case 118:
            case 119:
            case 120:
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
            case 126:
            case 127:
            case 128:
            case 129:
            case 130:
            case 131:
            case 132:
            case 133:
            case 134:
            case 135:
            case 136:
            case 137:
            case 138:
            case 139:
            case 140:
            case 141:
                // Records the procedure and sets pc to 0, the number of arguments stored, so the
                // call context can later route the call to apply0. Returning 0 reports a
                // successful match.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                // Selectors outside the zero-argument range are left to ModuleBody's match0.
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Handles the one-argument selectors that match1 accepts: 1, 3, 5, 10, 11 and 12. The results
     * of void Group methods are replaced by Values.empty, while the lookup and bound checks return
     * their values.
     */
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                this.$main.androidLogForm(obj);
                return Values.empty;
            // Selector 3 is also handled by apply2. This one-argument form calls
            // lookupInFormEnvironment with only the symbol, while the two-argument form also
            // passes the second value.
            case 3:
                Symbol symbol;
                try {
                    // The explicit cast turns a non-Symbol argument into a WrongType that names
                    // the procedure and argument position 1, instead of letting a bare
                    // ClassCastException reach the caller. match1 already rejects non-Symbol
                    // values for this selector, so this catch applies when apply1 is called
                    // without going through that check.
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            case 5:
                Symbol symbol2;
                try {
                    symbol2 = (Symbol) obj;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "is-bound-in-form-environment", 1, obj);
                }
                // The Java boolean is boxed to Boolean.TRUE or Boolean.FALSE so the method always
                // returns an Object.
                return this.$main.isBoundInFormEnvironment(symbol2) ? Boolean.TRUE : Boolean.FALSE;
            case 10:
                this.$main.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 11:
                this.$main.sendError(obj);
                return Values.empty;
            case 12:
                this.$main.processException(obj);
                return Values.empty;
            // Other one-argument selectors are left to ModuleBody's apply1.
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Checks a one-argument call before it is applied. Selectors 3 and 5 require a Symbol and
     * selector 12 requires a Throwable, while 1, 10 and 11 accept any value. On success it stores
     * the argument in value1, sets pc to 1 and returns 0.
     */
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                // A value of the wrong type returns the same negative code used for selectors 3
                // and 5, before anything is written to callContext, so a rejected call leaves no
                // stored argument behind.
                if (!(obj instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
            case 5:
                // Both selectors share this check because apply1 casts their argument to Symbol
                // for the form-environment methods.
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 10:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Other one-argument selectors are left to ModuleBody's match1.
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Handles the two-argument selectors that match2 accepts. Only the first argument is
     * type-checked, for selectors 2, 3 and 6, which need a Symbol; the second argument is passed
     * through as any Object.
     */
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2:
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.$main.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            case 3:
                Symbol symbol2;
                try {
                    symbol2 = (Symbol) obj;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "lookup-in-form-environment", 1, obj);
                }
                // With two arguments, lookupInFormEnvironment receives obj2 alongside the symbol,
                // and its result is returned as is.
                return this.$main.lookupInFormEnvironment(symbol2, obj2);
            case 6:
                Symbol symbol3;
                try {
                    symbol3 = (Symbol) obj;
                } catch (ClassCastException e3) {
                    throw new WrongType(e3, "add-to-global-var-environment", 1, obj);
                }
                this.$main.addToGlobalVarEnvironment(symbol3, obj2);
                return Values.empty;
            case 7:
                // addToEvents and addToGlobalVars take both values without casts, and the caller
                // receives Values.empty instead of any result.
                this.$main.addToEvents(obj, obj2);
                return Values.empty;
            case 9:
                this.$main.addToGlobalVars(obj, obj2);
                return Values.empty;
            // lookupHandler receives both values without casts, and its result is returned
            // directly.
            case 14:
                return this.$main.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * Accepts two-argument calls. Selectors 2, 3 and 6 need a Symbol as the first argument, while
     * 7, 9 and 14 accept anything. Both arguments go into value1 and value2, and pc is set to 2.
     */
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
            case 3:
            case 6:
                // The second argument is never checked here, matching apply2, which casts only the
                // first.
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
            case 9:
            case 14:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Other two-argument selectors are left to ModuleBody's match2.
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * Handles the four-argument selectors. Selector 8 forwards its values to addToComponents
     * without casts. Selector 13 casts each argument in turn to the type dispatchEvent takes, so
     * the first cast that fails decides which position WrongType reports.
     */
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                this.$main.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 13:
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String componentName;
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e2) {
                    // Each WrongType carries the 1-based position of the bad argument; here it is
                    // 2, for the component name.
                    throw new WrongType(e2, "dispatchEvent", 2, obj2);
                }
                String eventName;
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e3) {
                    throw new WrongType(e3, "dispatchEvent", 3, obj3);
                }
                Object[] args;
                try {
                    // The fourth argument must be an actual Object[]; a list of event values in
                    // any other container type fails this cast.
                    args = (Object[]) obj4;
                } catch (ClassCastException e4) {
                    throw new WrongType(e4, "dispatchEvent", 4, obj4);
                }
                // dispatchEvent's boolean is boxed to Boolean.TRUE or Boolean.FALSE for the Object
                // return.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    /**
     * Checks four-argument calls before they are applied. Selector 8 stores all four values
     * unchecked. Selector 13 tests each argument in order and returns a different negative code
     * for each position, from -786431 for the first to -786428 for the fourth, so the failing
     * position can be told apart.
     */
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 13:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                // value1 is written before obj2 is checked, so a failure at a later position
                // leaves earlier values stored in callContext, while proc and pc are set only once
                // all four checks pass.
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                // For example, an event-argument list passed as anything other than an Object[]
                // stops here with the fourth-position code, after value1 through value3 have been
                // stored.
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                // pc is set to 4, the number of stored arguments, which routes the call to apply4.
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Other four-argument selectors are left to ModuleBody's match4.
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }
}
