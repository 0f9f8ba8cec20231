// Stand-in for the host framework's MITI.bridges.bridgelib.MIRBridgeLib: the model's user properties.
package MITI.bridges.bridgelib;

import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRPropertyType;

public class MIRBridgeLib {
    /** The model's property type of that element type and name, created when create is true. */
    public static MIRPropertyType fetchPropertyType(MIRModel model, short elementType, String name, byte usage,
                                                    String group, String defaultValue, String dataType,
                                                    boolean create) {
        for (MIRPropertyType propertyType : model.getPropertyTypes()) {
            if (propertyType.getElementTypeOfValues() == elementType && propertyType.getName().equals(name)) {
                return propertyType;
            }
        }
        if (!create) {
            return null;
        }
        MIRPropertyType propertyType = new MIRPropertyType(elementType, name);
        model.getPropertyTypes().add(propertyType);
        return propertyType;
    }

    public static void setPropertyValue(MIRPropertyType propertyType, String value, MIRObject object) {
        object.getPropertyValues().put(propertyType, value);
    }
}
