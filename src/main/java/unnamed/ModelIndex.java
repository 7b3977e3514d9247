/*
 * Stores either one model directly or several models keyed by id in a map, and searches a list of
 * these holders for an id. The constructor fills one field and leaves the other null, and
 * findModel picks its lookup from that split.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ModelIndex {
    public final Model singleModel;
    public final ModelMap modelMap;

    public ModelIndex(List list) {
        // An empty list throws, so each instance holds at least one model.
        if (list.isEmpty()) {
            throw new IllegalStateException("Models must not be empty");
        }
        int size = list.size();
        if (size == 1) {
            singleModel = (Model) list.get(0);
            modelMap = null;
            return;
        }
        singleModel = null;
        modelMap = new ModelMap(size);
        for (Model model : (List<Model>) list) {
            modelMap.put(model.getId(), model);
        }
    }

    public ModelIndex(Model model) {
        this(Collections.singletonList(model));
    }

    /**
     * Returns the first match in list order, comparing the direct model's id or looking the id up
     * in the map, and returns null for an empty list or no match.
     */
    public static Model findModel(List list, long j) {
        if (list.isEmpty()) {
            return null;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ModelIndex modelIndex = (ModelIndex) it.next();
            Model model = modelIndex.singleModel;
            if (model != null) {
                if (model.getId() == j) {
                    return modelIndex.singleModel;
                }
            } else {
                Model found = (Model) modelIndex.modelMap.get(j);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
