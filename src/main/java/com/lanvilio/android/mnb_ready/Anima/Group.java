/*
 * Builds a screen of animal picture buttons and name buttons that each start a sound. Every
 * procedure, thunk and handler is reached as a Kawa ModuleMethod, and the frame dispatches on its
 * selector. The constructor fills methods. $define first registers globals, events, bindings and
 * components through those selectors, and only then evaluates the globals, creates the components,
 * runs the queued thunks and applies the properties. The shared state is formEnvironment,
 * globalVarEnvironment, the three registration lists and the inherited events map, all filled
 * during $define. After that, Form hands each event to dispatchEvent, which matches the firing
 * component to its name and runs the handler bound as name$event.
 */
package com.lanvilio.android.mnb_ready.Anima;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Player;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* The Group screen: its components, the thunks and handlers that its frame runs, and the form's procedures. */
public class Group extends Form {
    /** The buttons in screen order; button i has the Click handler i and the player i, "<name>_sound". */
    static final String[] BUTTONS = ("pigeon peacock peacock_namme pigeon_namme wolf monkey wolf_namme monkey_namme rabbit"
            + " hyena rabbit_namme hyena_namme giraffe cow giraffe_namme cow_namme eagle hawk hawk_namme eagle_name"
            + " dolphin crab dolphin_namme crab_namme").split(" ");
    /** Names of the form's procedures by selector, 1 to 14 (4 is not one of this form's). */
    static final String[] PROCEDURES = {"android-log-form", "add-to-form-environment", "lookup-in-form-environment", null,
            "is-bound-in-form-environment", "add-to-global-var-environment", "add-to-events", "add-to-components",
            "add-to-global-vars", "add-to-form-do-after-creation", "send-error", "process-exception", "dispatchEvent",
            "lookup-handler"};
    /** Kawa's numArgs (min | max << 12) of the procedures 1 to 14; the thunks take none. */
    static final int[] ARITIES = {0x1001, 0x2002, 0x2001, 0, 0x1001, 0x2002, 0x2002, 0x4004, 0x2002, 0x1001, 0x1001, 0x1001,
            0x4004, 0x2002};

    public Label heading;
    public Button pigeon, peacock, peacock_namme, pigeon_namme, wolf, monkey, wolf_namme,
            monkey_namme, rabbit, hyena, rabbit_namme, hyena_namme, giraffe, cow, giraffe_namme,
            cow_namme, eagle, hawk, hawk_namme, eagle_name, dolphin, crab, dolphin_namme,
            crab_namme;
    /**
     * Click handlers reach these only through the fields. A field that is still null when its
     * button is tapped throws inside dispatchEvent, which reports the failure through
     * processException.
     */
    public Player pigeon_sound, peacock_sound, peacock_namme_sound, pigeon_namme_sound, wolf_sound,
            monkey_sound, wolf_namme_sound, monkey_namme_sound, rabbit_sound, hyena_sound,
            rabbit_namme_sound, hyena_namme_sound, giraffe_sound, cow_sound, giraffe_namme_sound,
            cow_namme_sound, eagle_sound, hawk_sound, hawk_namme_sound, eagle_name_sound,
            dolphin_sound, crab_sound, dolphin_namme_sound, crab_namme_sound;

    /** The frame's procedures, indexed by selector. */
    final ModuleMethod[] methods = new ModuleMethod[142];
    /**
     * Binds component names to components, handler names such as pigeon$Click to handlers, and
     * Group to this form. An unbound name reads as Boolean.FALSE through lookupInFormEnvironment,
     * not as null.
     */
    final Map<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Filled only from globalVars near the end of $define and keyed by the same symbols (g$hint),
     * so anything that reads a global must run after $define.
     */
    final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /** Declared globals (name, value thunk) and components (creating thunk, name, property thunk). */
    final List<Object[]> globalVars = new ArrayList<>();
    /**
     * Kept in registration order, which is the order in which $define creates the components and,
     * for views, their order in the layout.
     */
    final List<Object[]> components = new ArrayList<>();
    /**
     * Each thunk runs once, after every component exists and before any property thunk.
     */
    final List<Object> formDoAfterCreation = new ArrayList<>();

    public Group() {
        // The frame is given this form as $main before any method is applied through it.
        Group$frame frame = new Group$frame();
        frame.$main = this;
        // Slot 0 stays null. Selectors run from 1 to 141, exactly the range $define uses.
        for (int i = 1; i < methods.length; i++) {
            // Selectors 1 to 14 take their name and arity from the tables. For example, selector 3
            // gets 0x2001, which is min 1 and max 2 and matches both overloads of
            // lookupInFormEnvironment. Selector 4 and every thunk from 15 up get a null name and
            // arity 0, so they take no arguments.
            methods[i] = new ModuleMethod(frame, i, i < 15 ? PROCEDURES[i - 1] : null, i < 15 ? ARITIES[i - 1] : 0);
        }
    }

    /** Declares the screen through the form's procedures, then builds it. */
    public void $define() {
        // One try covers every step. Any throw, whether during registration or from a component's
        // thunk, skips all later steps and goes to processException, which leaves later components
        // uncreated or unconfigured.
        try {
            // formEnvironment keys are symbols, and dispatchEvent and lookupHandler rebuild them
            // from strings with Symbol.valueOf, so every binding must be made under a symbol.
            Symbol group = Symbol.valueOf("Group");
            // Only records the global; its value thunk runs later, in the globalVars loop below.
            methods[9].apply2(Symbol.valueOf("g$hint"), methods[15]);
            // Queued in formDoAfterCreation, so it runs only after all components exist.
            methods[10].apply1(methods[17]);
            // Group is registered for Initialize and BackPressed, which Form fires with the form
            // itself as the component.
            methods[7].apply2(group, Symbol.valueOf("Initialize"));
            methods[7].apply2(group, Symbol.valueOf("BackPressed"));
            // Binding Group to this form is what lets the form's own events pass the identity
            // check in dispatchEvent.
            methods[2].apply2(group, this);
            // A handler name is the component name, a dollar sign and the event name, the same key
            // that lookupHandler builds.
            methods[2].apply2(Symbol.valueOf("Group$Initialize"), methods[18]);
            methods[2].apply2(Symbol.valueOf("Group$BackPressed"), methods[19]);
            // Registered first, so the heading is created first and sits above the buttons.
            methods[8].apply4(group, methods[20], Symbol.valueOf("heading"), methods[21]);
            for (int i = 0; i < BUTTONS.length; i++) {
                // Button i takes three consecutive selectors starting at 22: its creating thunk,
                // its property thunk and its Click handler. For example, i = 1 (peacock) gets 25,
                // 26 and 27, and i = 23 ends on 93.
                methods[8].apply4(group, methods[22 + 3 * i], Symbol.valueOf(BUTTONS[i]), methods[23 + 3 * i]);
                // Every button name joins the Click list, so each tap is offered to all 24 names
                // and dispatchEvent picks the one bound to the tapped button.
                methods[7].apply2(Symbol.valueOf(BUTTONS[i]), Symbol.valueOf("Click"));
                methods[2].apply2(Symbol.valueOf(BUTTONS[i] + "$Click"), methods[24 + 3 * i]);
            }
            for (int i = 0; i < BUTTONS.length; i++) {
                // Players take two selectors each, starting right after the last button's 93. For
                // example, i = 23 (crab_namme) gets 140 and 141, the last slot of methods. Players
                // are registered after the buttons, so they are also created after them.
                methods[8].apply4(group, methods[94 + 2 * i], Symbol.valueOf(BUTTONS[i] + "_sound"), methods[95 + 2 * i]);
            }
            for (Object[] global : globalVars) {
                // Runs before any component exists, so a value thunk sees null component fields.
                methods[6].apply2(global[0], ((ModuleMethod) global[1]).apply0());
            }
            for (Object[] component : components) {
                // The creating thunk's result is bound under the component's name, and
                // dispatchEvent later compares the firing component with this binding.
                methods[2].apply2(component[1], ((ModuleMethod) component[0]).apply0());
            }
            for (Object thunk : formDoAfterCreation) {
                ((ModuleMethod) thunk).apply0();
            }
            // Properties come last, once every component exists, so a property thunk may use any
            // of them.
            for (Object[] component : components) {
                ((ModuleMethod) component[2]).apply0();
            }
        } catch (Throwable e) {
            // Reports only the first failure; $define does not resume afterwards.
            processException(e);
        }
    }

    /**
     * Logs at info level under the tag Group; String.valueOf turns null into the text null.
     */
    public void androidLogForm(Object message) {
        Log.i("Group", String.valueOf(message));
    }

    /**
     * A later put under the same name replaces the earlier value. This is how a handler can be
     * rebound after $define, as GroupTest does.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        formEnvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * getOrDefault gives the default only for an absent key, so a name bound to null still returns
     * null.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        globalVarEnvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Keys are the event name as text, and each value lists component names in registration
        // order. A name registered twice is offered each event twice, so its handler runs twice.
        events.computeIfAbsent(eventName.toString(), k -> new ArrayList<>()).add(componentName.toString());
    }

    /** The container is this form, which each creating thunk hands to its component. */
    public void addToComponents(Object container, Object createThunk, Object name, Object propertyThunk) {
        // The container is not stored; only the two thunks and the name are kept, in the order
        // $define will use them.
        components.add(new Object[] {createThunk, name, propertyThunk});
    }

    public void addToGlobalVars(Object name, Object valueThunk) {
        globalVars.add(new Object[] {name, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public void sendError(Object message) {
        // An exception with no message shows the text null.
        Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
    }

    /**
     * Takes Object to fit the procedure call but needs a Throwable. It logs the full string first,
     * so the class name reaches the log even though the toast shows only the message.
     */
    public void processException(Object exception) {
        androidLogForm(exception);
        sendError(((Throwable) exception).getMessage());
    }

    /** Runs the handler componentName$eventName when that name is bound to this very component. */
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // Form offers each event to every name registered for it, so this identity test is the
        // filter. For example, a tap on wolf also reaches the name pigeon; pigeon's binding is not
        // wolf, so the call returns false. An unbound name yields Boolean.FALSE and fails the same
        // way.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
            return false;
        }
        try {
            ((ModuleMethod) lookupHandler(componentName, eventName)).apply0();
            return true;
        } catch (Throwable e) {
            processException(e);
            // For BackPressed, returning false makes Form fall back to the Activity's own back
            // handling.
            return false;
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // For example, pigeon and Click give the key pigeon$Click; an unbound key gives
        // Boolean.FALSE.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    /**
     * Value of the hint global. It must stay a String because Group$Initialize casts it.
     */
    public Object lambda2() {
        return "Tap a picture or a name";
    }

    public Object lambda3() {
        Title("Animals");
        return Values.empty;
    }

    /**
     * Runs on the Initialize event that Form fires after $define, so heading exists and g$hint has
     * been evaluated. If g$hint were never set, the cast would pass null to Text.
     */
    public Object Group$Initialize() {
        heading.Text((String) globalVarEnvironment.get(Symbol.valueOf("g$hint")));
        return Values.empty;
    }

    /**
     * Returning normally makes dispatchEvent report true, so Form does not also run the Activity's
     * own back handling.
     */
    public Object Group$BackPressed() {
        finish();
        return Values.empty;
    }

    /**
     * Sets the field and returns the same label. The binding $define makes under heading is
     * therefore the same object that the property thunk and Group$Initialize reach through the
     * field.
     */
    public Object lambda4() {
        return heading = new Label(this);
    }

    public Object lambda5() {
        heading.FontSize(20);
        return Values.empty;
    }

    /**
     * Every button creating thunk follows this pattern; the returned button is what dispatchEvent
     * later compares against the tapped one.
     */
    public Object lambda6() {
        return pigeon = new Button(this);
    }

    /**
     * A picture button gets an image and no text, and Start relies on the empty text to tell
     * pictures from names.
     */
    public Object lambda7() {
        pigeon.Image("pigeon.png");
        return Values.empty;
    }

    /**
     * The player is a separate component that $define creates after the buttons, so this handler
     * relies on taps coming only after $define has finished.
     */
    public Object pigeon$Click() {
        pigeon_sound.Start();
        return Values.empty;
    }

    public Object lambda8() {
        return peacock = new Button(this);
    }

    public Object lambda9() {
        peacock.Image("peacock.png");
        return Values.empty;
    }

    public Object peacock$Click() {
        peacock_sound.Start();
        return Values.empty;
    }

    public Object lambda10() {
        return peacock_namme = new Button(this);
    }

    public Object lambda11() {
        // Name buttons show text instead of an image, and their handlers play the name recording,
        // not the animal sound.
        peacock_namme.Text("Peacock");
        return Values.empty;
    }

    public Object peacock_namme$Click() {
        peacock_namme_sound.Start();
        return Values.empty;
    }

    public Object lambda12() {
        return pigeon_namme = new Button(this);
    }

    public Object lambda13() {
        pigeon_namme.Text("Pigeon");
        return Values.empty;
    }

    public Object pigeon_namme$Click() {
        pigeon_namme_sound.Start();
        return Values.empty;
    }

    public Object lambda14() {
        return wolf = new Button(this);
    }

    public Object lambda15() {
        wolf.Image("wolf.png");
        return Values.empty;
    }

    public Object wolf$Click() {
        wolf_sound.Start();
        return Values.empty;
    }

    public Object lambda16() {
        return monkey = new Button(this);
    }

    public Object lambda17() {
        monkey.Image("monkey.png");
        return Values.empty;
    }

    public Object monkey$Click() {
        monkey_sound.Start();
        return Values.empty;
    }

    public Object lambda18() {
        return wolf_namme = new Button(this);
    }

    public Object lambda19() {
        wolf_namme.Text("Wolf");
        return Values.empty;
    }

    public Object wolf_namme$Click() {
        wolf_namme_sound.Start();
        return Values.empty;
    }

    public Object lambda20() {
        return monkey_namme = new Button(this);
    }

    public Object lambda21() {
        monkey_namme.Text("Monkey");
        return Values.empty;
    }

    public Object monkey_namme$Click() {
        monkey_namme_sound.Start();
        return Values.empty;
    }

    public Object lambda22() {
        return rabbit = new Button(this);
    }

    public Object lambda23() {
        rabbit.Image("rabbit.png");
        return Values.empty;
    }

    public Object rabbit$Click() {
        rabbit_sound.Start();
        return Values.empty;
    }

    public Object lambda24() {
        return hyena = new Button(this);
    }

    public Object lambda25() {
        hyena.Image("hyena.png");
        return Values.empty;
    }

    public Object hyena$Click() {
        hyena_sound.Start();
        return Values.empty;
    }

    public Object lambda26() {
        return rabbit_namme = new Button(this);
    }

    public Object lambda27() {
        rabbit_namme.Text("Rabbit");
        return Values.empty;
    }

    public Object rabbit_namme$Click() {
        rabbit_namme_sound.Start();
        return Values.empty;
    }

    public Object lambda28() {
        return hyena_namme = new Button(this);
    }

    public Object lambda29() {
        hyena_namme.Text("Hyena");
        return Values.empty;
    }

    public Object hyena_namme$Click() {
        hyena_namme_sound.Start();
        return Values.empty;
    }

    public Object lambda30() {
        return giraffe = new Button(this);
    }

    public Object lambda31() {
        giraffe.Image("giraffe.png");
        return Values.empty;
    }

    public Object giraffe$Click() {
        giraffe_sound.Start();
        return Values.empty;
    }

    public Object lambda32() {
        return cow = new Button(this);
    }

    public Object lambda33() {
        cow.Image("cow.png");
        return Values.empty;
    }

    public Object cow$Click() {
        cow_sound.Start();
        return Values.empty;
    }

    public Object lambda34() {
        return giraffe_namme = new Button(this);
    }

    public Object lambda35() {
        giraffe_namme.Text("Giraffe");
        return Values.empty;
    }

    public Object giraffe_namme$Click() {
        giraffe_namme_sound.Start();
        return Values.empty;
    }

    public Object lambda36() {
        return cow_namme = new Button(this);
    }

    public Object lambda37() {
        cow_namme.Text("Cow");
        return Values.empty;
    }

    public Object cow_namme$Click() {
        cow_namme_sound.Start();
        return Values.empty;
    }

    public Object lambda38() {
        return eagle = new Button(this);
    }

    public Object lambda39() {
        eagle.Image("eagle.png");
        return Values.empty;
    }

    public Object eagle$Click() {
        eagle_sound.Start();
        return Values.empty;
    }

    public Object lambda40() {
        return hawk = new Button(this);
    }

    public Object lambda41() {
        hawk.Image("hawk.png");
        return Values.empty;
    }

    public Object hawk$Click() {
        hawk_sound.Start();
        return Values.empty;
    }

    public Object lambda42() {
        return hawk_namme = new Button(this);
    }

    public Object lambda43() {
        hawk_namme.Text("Hawk");
        return Values.empty;
    }

    public Object hawk_namme$Click() {
        hawk_namme_sound.Start();
        return Values.empty;
    }

    public Object lambda44() {
        return eagle_name = new Button(this);
    }

    public Object lambda45() {
        eagle_name.Text("Eagle");
        return Values.empty;
    }

    public Object eagle_name$Click() {
        eagle_name_sound.Start();
        return Values.empty;
    }

    public Object lambda46() {
        return dolphin = new Button(this);
    }

    public Object lambda47() {
        dolphin.Image("dolphin.png");
        return Values.empty;
    }

    public Object dolphin$Click() {
        dolphin_sound.Start();
        return Values.empty;
    }

    public Object lambda48() {
        return crab = new Button(this);
    }

    public Object lambda49() {
        crab.Image("crab.png");
        return Values.empty;
    }

    public Object crab$Click() {
        crab_sound.Start();
        return Values.empty;
    }

    public Object lambda50() {
        return dolphin_namme = new Button(this);
    }

    public Object lambda51() {
        dolphin_namme.Text("Dolphin");
        return Values.empty;
    }

    public Object dolphin_namme$Click() {
        dolphin_namme_sound.Start();
        return Values.empty;
    }

    public Object lambda52() {
        return crab_namme = new Button(this);
    }

    public Object lambda53() {
        crab_namme.Text("Crab");
        return Values.empty;
    }

    public Object crab_namme$Click() {
        crab_namme_sound.Start();
        return Values.empty;
    }

    /**
     * The player creating thunks begin here, one per button, in BUTTONS order.
     */
    public Object lambda54() {
        return pigeon_sound = new Player(this);
    }

    public Object lambda55() {
        // Each player's sound file is named after its button; for example, pigeon_sound loads
        // pigeon.wav.
        pigeon_sound.Source("pigeon.wav");
        return Values.empty;
    }

    public Object lambda56() {
        return peacock_sound = new Player(this);
    }

    public Object lambda57() {
        peacock_sound.Source("peacock.wav");
        return Values.empty;
    }

    public Object lambda58() {
        return peacock_namme_sound = new Player(this);
    }

    public Object lambda59() {
        peacock_namme_sound.Source("peacock_namme.wav");
        return Values.empty;
    }

    public Object lambda60() {
        return pigeon_namme_sound = new Player(this);
    }

    public Object lambda61() {
        pigeon_namme_sound.Source("pigeon_namme.wav");
        return Values.empty;
    }

    public Object lambda62() {
        return wolf_sound = new Player(this);
    }

    public Object lambda63() {
        wolf_sound.Source("wolf.wav");
        return Values.empty;
    }

    public Object lambda64() {
        return monkey_sound = new Player(this);
    }

    public Object lambda65() {
        monkey_sound.Source("monkey.wav");
        return Values.empty;
    }

    public Object lambda66() {
        return wolf_namme_sound = new Player(this);
    }

    public Object lambda67() {
        wolf_namme_sound.Source("wolf_namme.wav");
        return Values.empty;
    }

    public Object lambda68() {
        return monkey_namme_sound = new Player(this);
    }

    public Object lambda69() {
        monkey_namme_sound.Source("monkey_namme.wav");
        return Values.empty;
    }

    public Object lambda70() {
        return rabbit_sound = new Player(this);
    }

    public Object lambda71() {
        rabbit_sound.Source("rabbit.wav");
        return Values.empty;
    }

    public Object lambda72() {
        return hyena_sound = new Player(this);
    }

    public Object lambda73() {
        hyena_sound.Source("hyena.wav");
        return Values.empty;
    }

    public Object lambda74() {
        return rabbit_namme_sound = new Player(this);
    }

    public Object lambda75() {
        rabbit_namme_sound.Source("rabbit_namme.wav");
        return Values.empty;
    }

    public Object lambda76() {
        return hyena_namme_sound = new Player(this);
    }

    public Object lambda77() {
        hyena_namme_sound.Source("hyena_namme.wav");
        return Values.empty;
    }

    public Object lambda78() {
        return giraffe_sound = new Player(this);
    }

    public Object lambda79() {
        giraffe_sound.Source("giraffe.wav");
        return Values.empty;
    }

    public Object lambda80() {
        return cow_sound = new Player(this);
    }

    public Object lambda81() {
        cow_sound.Source("cow.wav");
        return Values.empty;
    }

    public Object lambda82() {
        return giraffe_namme_sound = new Player(this);
    }

    public Object lambda83() {
        giraffe_namme_sound.Source("giraffe_namme.wav");
        return Values.empty;
    }

    public Object lambda84() {
        return cow_namme_sound = new Player(this);
    }

    public Object lambda85() {
        cow_namme_sound.Source("cow_namme.wav");
        return Values.empty;
    }

    public Object lambda86() {
        return eagle_sound = new Player(this);
    }

    public Object lambda87() {
        eagle_sound.Source("eagle.wav");
        return Values.empty;
    }

    public Object lambda88() {
        return hawk_sound = new Player(this);
    }

    public Object lambda89() {
        hawk_sound.Source("hawk.wav");
        return Values.empty;
    }

    public Object lambda90() {
        return hawk_namme_sound = new Player(this);
    }

    public Object lambda91() {
        hawk_namme_sound.Source("hawk_namme.wav");
        return Values.empty;
    }

    public Object lambda92() {
        return eagle_name_sound = new Player(this);
    }

    public Object lambda93() {
        eagle_name_sound.Source("eagle_name.wav");
        return Values.empty;
    }

    public Object lambda94() {
        return dolphin_sound = new Player(this);
    }

    public Object lambda95() {
        dolphin_sound.Source("dolphin.wav");
        return Values.empty;
    }

    public Object lambda96() {
        return crab_sound = new Player(this);
    }

    public Object lambda97() {
        crab_sound.Source("crab.wav");
        return Values.empty;
    }

    public Object lambda98() {
        return dolphin_namme_sound = new Player(this);
    }

    public Object lambda99() {
        dolphin_namme_sound.Source("dolphin_namme.wav");
        return Values.empty;
    }

    public Object lambda100() {
        return crab_namme_sound = new Player(this);
    }

    /**
     * Sets crab_namme's recording; its player is the last one registered in $define.
     */
    public Object lambda101() {
        crab_namme_sound.Source("crab_namme.wav");
        return Values.empty;
    }
}
