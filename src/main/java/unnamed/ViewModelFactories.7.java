/*
 * Builds a set of 36 keys for a route type. ActivityDelegate collects the values of ViewModelKey01
 * through ViewModelKey36 and passes them to or3.wsadqplmzxb, whose result it returns as a Set.
 */
package unnamed;
import java.util.Set;

/**
 * Declares no members of its own and only encloses ActivityDelegate; because it is abstract, it
 * cannot be instantiated itself.
 */
public abstract class ViewModelFactories {

    /**
     * Static, so it can be created without an enclosing instance; final, so getKeys cannot be
     * overridden further down.
     */
    public static final class ActivityDelegate extends RouteBase {
        /**
         * Nothing is cached, so every call runs all 36 provide methods again.
         */
        public Set getKeys() {
            // The first six values are passed as separate arguments and the other thirty (keys 07
            // to 36) in one String array; Java evaluates arguments left to right, so the providers
            // run in order 01 to 36.
            return or3.wsadqplmzxb(
                    ViewModelKey01.provide(),
                    ViewModelKey02.provide(),
                    ViewModelKey03.provide(),
                    ViewModelKey04.provide(),
                    ViewModelKey05.provide(),
                    ViewModelKey06.provide(),
                    new String[]{ViewModelKey07.provide(),
                    ViewModelKey08.provide(),
                    ViewModelKey09.provide(),
                    ViewModelKey10.provide(),
                    ViewModelKey11.provide(),
                    ViewModelKey12.provide(),
                    ViewModelKey13.provide(),
                    ViewModelKey14.provide(),
                    ViewModelKey15.provide(),
                    ViewModelKey16.provide(),
                    ViewModelKey17.provide(),
                    ViewModelKey18.provide(),
                    ViewModelKey19.provide(),
                    ViewModelKey20.provide(),
                    ViewModelKey21.provide(),
                    ViewModelKey22.provide(),
                    ViewModelKey23.provide(),
                    ViewModelKey24.provide(),
                    ViewModelKey25.provide(),
                    ViewModelKey26.provide(),
                    ViewModelKey27.provide(),
                    ViewModelKey28.provide(),
                    ViewModelKey29.provide(),
                    ViewModelKey30.provide(),
                    ViewModelKey31.provide(),
                    ViewModelKey32.provide(),
                    ViewModelKey33.provide(),
                    ViewModelKey34.provide(),
                    ViewModelKey35.provide(),
                    ViewModelKey36.provide()});
        }
    }

}
