/*
 * Carries a batch of log messages plus a flag telling whether more lines remain, as a JavaBean
 * that Apache Axis maps to and from XML. Accessors expose the message array or a single slot.
 * equals and hashCode combine both fields, with re-entry guards. The static TypeDesc maps
 * hasMoreLines to an XML attribute and the messages to repeated elements.
 */
package MITI.sf.client.axis.gen;

public class LogType  implements java.io.Serializable {
    private MessageType[] message;

    /**
     * Primitive, so it stays false when the no-argument constructor is used.
     */
    private boolean hasMoreLines;

    public LogType() {
    }

    public LogType(
           MessageType[] message,
           boolean hasMoreLines) {
           this.message = message;
           this.hasMoreLines = hasMoreLines;
    }


    /**
     * Gets the message value for this LogType.
     * 
     * @return message
     */
    public MessageType[] getMessage() {
        return message;
    }


    /**
     * Sets the message value for this LogType.
     * 
     * @param message
     */
    public void setMessage(MessageType[] message) {
        this.message = message;
    }

    /**
     * Indexed access has no checks: a null array throws NullPointerException and an index outside
     * the array throws ArrayIndexOutOfBoundsException; setMessage(int, ...) cannot extend the
     * array.
     */
    public MessageType getMessage(int i) {
        return this.message[i];
    }

    public void setMessage(int i, MessageType _value) {
        this.message[i] = _value;
    }


    /**
     * Gets the hasMoreLines value for this LogType.
     * 
     * @return hasMoreLines
     */
    public boolean isHasMoreLines() {
        return hasMoreLines;
    }


    /**
     * Sets the hasMoreLines value for this LogType.
     * 
     * @param hasMoreLines
     */
    public void setHasMoreLines(boolean hasMoreLines) {
        this.hasMoreLines = hasMoreLines;
    }

    /**
     * Set to the object under comparison while equals runs; a nested call then returns true only
     * for that same object, which stops infinite recursion on cyclic graphs.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof LogType)) return false;
        LogType other = (LogType) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Both fields must match: the arrays are both null or equal element by element, and the
        // flags are identical.
        _equals = true && 
            ((this.message==null && other.getMessage()==null) || 
             (this.message!=null &&
              java.util.Arrays.equals(this.message, other.getMessage()))) &&
            this.hasMoreLines == other.isHasMoreLines();
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Guards against re-entry; a nested hashCode call made during the computation yields 0.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        if (getMessage() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getMessage());
                 i++) {
                Object obj = java.lang.reflect.Array.get(getMessage(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        // Adds Boolean.hashCode, which is 1231 for true and 1237 for false; with a null message
        // array and hasMoreLines true the result is 1 + 1231 = 1232.
        _hashCode += (isHasMoreLines() ? Boolean.TRUE : Boolean.FALSE).hashCode();
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(LogType.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://metaintegration.com/integration/common/5", "LogType"));
        // hasMoreLines is written as an unqualified attribute of type xsd:boolean rather than as a
        // child element.
        org.apache.axis.description.AttributeDesc attrField = new org.apache.axis.description.AttributeDesc();
        attrField.setFieldName("hasMoreLines");
        attrField.setXmlName(new javax.xml.namespace.QName("", "hasMoreLines"));
        attrField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"));
        typeDesc.addFieldDesc(attrField);
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("message");
        elemField.setXmlName(new javax.xml.namespace.QName("http://metaintegration.com/integration/common/5", "Message"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://metaintegration.com/integration/common/5", "MessageType"));
        // Messages may be absent or repeat without limit, each written as a Message element of
        // type MessageType.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
