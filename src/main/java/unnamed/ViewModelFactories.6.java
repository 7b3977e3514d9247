/*
 * Builds a set of numbered factory objects and exposes a provider map. The nested class fills its
 * provider fields in one pass inside initProviders. Each field gets a StateHandleFactory built
 * from the same three component references and a distinct integer id from 0 to 35. The fields
 * declared here stay null until that method runs, so it must be called before any of them is read.
 * getProviders takes its map from ProviderMaps rather than from these fields.
 */
package unnamed;
import androidx.lifecycle.SavedStateHandle;

import java.util.Map;

public abstract class ViewModelFactories {

    /**
     * Holds one Labeled reference per id. Ids 21 to 35 use numbered field names, while lower ids
     * use letter names, and the letter sequence skips some letters. Match fields to ids by the
     * assignments in initProviders, not by alphabet position.
     */
    public static final class SavedStateProviders extends BaseInterceptor {
        /**
         * Declared out of id order; declaration order has no effect, since each field is tied to
         * its id only by its assignment in initProviders.
         */
        public Labeled providerForId26;
        public Labeled providerForId27;
        public Labeled providerForId28;
        public Labeled providerForId29;
        public Labeled providerForId30;
        public Labeled providerForId31;
        public Labeled providerForId32;
        public Labeled providerForId33;
        public Labeled providerForId34;
        public Labeled providerForId35;
        public Labeled providerForId25;
        public Labeled providerForId24;
        public Labeled providerForId23;
        public Labeled providerForId22;
        public Labeled providerForId21;
        public Labeled providerAg;
        public Labeled providerAe;
        public Labeled providerAc;
        public Labeled providerAa;
        public Labeled providerR;
        public Labeled providerP;
        public Labeled providerO;
        public Labeled providerN;
        public Labeled providerM;
        public Labeled providerL;

        // Every provider shares the same three components and differs only in its id.
        public final void initProviders(SavedStateHandle handle,
                Closeable2 key) {
            // Ids start at 0 and rise by one per line, so each factory gets a distinct id; calling
            // this method again replaces every factory with a new instance rather than reusing the
            // old one.
            providerA = new StateHandleFactory(rootComponent, parentComponent, component, 0);
            providerB = new StateHandleFactory(rootComponent, parentComponent, component, 1);
            providerC = new StateHandleFactory(rootComponent, parentComponent, component, 2);
            providerD = new StateHandleFactory(rootComponent, parentComponent, component, 3);
            providerE = new StateHandleFactory(rootComponent, parentComponent, component, 4);
            providerF = new StateHandleFactory(rootComponent, parentComponent, component, 5);
            providerG = new StateHandleFactory(rootComponent, parentComponent, component, 6);
            providerH = new StateHandleFactory(rootComponent, parentComponent, component, 7);
            providerI = new StateHandleFactory(rootComponent, parentComponent, component, 8);
            providerJ = new StateHandleFactory(rootComponent, parentComponent, component, 9);
            providerK = new StateHandleFactory(rootComponent, parentComponent, component, 10);
            providerL = new StateHandleFactory(rootComponent, parentComponent, component, 11);
            providerM = new StateHandleFactory(rootComponent, parentComponent, component, 12);
            providerN = new StateHandleFactory(rootComponent, parentComponent, component, 13);
            providerO = new StateHandleFactory(rootComponent, parentComponent, component, 14);
            providerP = new StateHandleFactory(rootComponent, parentComponent, component, 15);
            // Example: the sixteenth assignment gives id 16 to providerR, not to a providerQ, so a
            // search for id 16 must look here.
            providerR = new StateHandleFactory(rootComponent, parentComponent, component, 16);
            providerAa = new StateHandleFactory(rootComponent, parentComponent, component, 17);
            providerAc = new StateHandleFactory(rootComponent, parentComponent, component, 18);
            providerAe = new StateHandleFactory(rootComponent, parentComponent, component, 19);
            providerAg = new StateHandleFactory(rootComponent, parentComponent, component, 20);
            // From id 21 on, field names carry the id itself, for example providerForId21 takes
            // 21.
            providerForId21 = new StateHandleFactory(rootComponent, parentComponent, component, 21);
            providerForId22 = new StateHandleFactory(rootComponent, parentComponent, component, 22);
            providerForId23 = new StateHandleFactory(rootComponent, parentComponent, component, 23);
            providerForId24 = new StateHandleFactory(rootComponent, parentComponent, component, 24);
            providerForId25 = new StateHandleFactory(rootComponent, parentComponent, component, 25);
            providerForId26 = new StateHandleFactory(rootComponent, parentComponent, component, 26);
            providerForId27 = new StateHandleFactory(rootComponent, parentComponent, component, 27);
            providerForId28 = new StateHandleFactory(rootComponent, parentComponent, component, 28);
            providerForId29 = new StateHandleFactory(rootComponent, parentComponent, component, 29);
            providerForId30 = new StateHandleFactory(rootComponent, parentComponent, component, 30);
            providerForId31 = new StateHandleFactory(rootComponent, parentComponent, component, 31);
            providerForId32 = new StateHandleFactory(rootComponent, parentComponent, component, 32);
            providerForId33 = new StateHandleFactory(rootComponent, parentComponent, component, 33);
            providerForId34 = new StateHandleFactory(rootComponent, parentComponent, component, 34);
            // Last assignment uses id 35, so one full call creates 36 factories; adding an id
            // needs both a new field and a new line here.
            providerForId35 = new StateHandleFactory(rootComponent, parentComponent, component, 35);
        }

        @Override
        public Map getProviders() {
            // Delegates to a static call that takes no argument from this instance, so the
            // provider fields set in initProviders are not passed into the returned map here.
            return ProviderMaps.getProviders();
        }
    }

}
