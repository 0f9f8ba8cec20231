// Stand-in for the host framework's MITI.messages.MIRModelBridge.MBCM: the literals shared by bridges.
package MITI.messages.MIRModelBridge;

import MITI.util.text.BridgeOptionEnumerationLiteral;
import MITI.util.text.TextLiteral;

public class MBCM {
    public static final TextLiteral BOOLEAN_ENUM_VALUE_TRUE = new TextLiteral("True", "BOOLEAN_ENUM_VALUE_TRUE", "True");
    public static final TextLiteral BOOLEAN_ENUM_VALUE_FALSE = new TextLiteral("False", "BOOLEAN_ENUM_VALUE_FALSE", "False");
    public static final BridgeOptionEnumerationLiteral BOOLEAN_ENUM = new BridgeOptionEnumerationLiteral(
        "BOOLEAN_ENUM", "BOOLEAN_ENUM", "", new TextLiteral[] {BOOLEAN_ENUM_VALUE_TRUE, BOOLEAN_ENUM_VALUE_FALSE});
}
