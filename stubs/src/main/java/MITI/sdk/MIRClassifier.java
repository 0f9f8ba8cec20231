// Stand-in for the host framework's model SDK (MITI.sdk): a classifier with its features, in a data package.
package MITI.sdk;

import MITI.util.MIRArrayList;
import MITI.util.MIRIterator;

import java.util.Comparator;

public abstract class MIRClassifier extends MIRModelElement {
    public boolean addFeature(MIRFeature feature) {
        return link("feature", feature, "classifier");
    }

    public MIRFeature getFeature(String name) {
        for (MIRObject feature : linked("feature")) {
            if (feature.getName().equals(name)) {
                return (MIRFeature) feature;
            }
        }
        return null;
    }

    public MIRIterator getFeatureIterator() {
        return iterator("feature");
    }

    public MIRArrayList getFeatureByPosition() {
        MIRArrayList features = new MIRArrayList();
        features.addAll(linked("feature"));
        features.sort(Comparator.comparingInt(f -> ((MIRFeature) f).getPosition()));
        return features;
    }

    public boolean addDataPackage(MIRPackage dataPackage) {
        return linkOne("dataPackage", dataPackage, "classifier");
    }

    public MIRPackage getDataPackage() {
        return (MIRPackage) linkedOne("dataPackage");
    }
}
