/*
 * Holds the array of file items returned when temporary files are listed, as a JavaBean that
 * Apache Axis maps to and from XML. Accessors expose the whole array or one slot. equals and
 * hashCode compare item by item, with guards against re-entry. The static TypeDesc describes the
 * XML element, so the bean serializer and deserializer can read and write it.
 */
package MITI.sf.client.axis.gen;

public class ListTemporaryFilesResponse  implements java.io.Serializable {
    private FileItemType[] fileItem;

    public ListTemporaryFilesResponse() {
    }

    public ListTemporaryFilesResponse(
           FileItemType[] fileItem) {
           this.fileItem = fileItem;
    }


    /**
     * Gets the fileItem value for this ListTemporaryFilesResponse.
     * 
     * @return fileItem
     */
    public FileItemType[] getFileItem() {
        return fileItem;
    }


    /**
     * Sets the fileItem value for this ListTemporaryFilesResponse.
     * 
     * @param fileItem
     */
    public void setFileItem(FileItemType[] fileItem) {
        this.fileItem = fileItem;
    }

    /**
     * No bounds or null check: a null array throws NullPointerException and a bad index throws
     * ArrayIndexOutOfBoundsException; setFileItem(int, ...) likewise never grows the array.
     */
    public FileItemType getFileItem(int i) {
        return this.fileItem[i];
    }

    public void setFileItem(int i, FileItemType _value) {
        this.fileItem[i] = _value;
    }

    /**
     * Holds the object under comparison while equals runs; a nested call for that same object
     * answers true at once instead of recursing through cyclic references, and any other nested
     * call answers false.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof ListTemporaryFilesResponse)) return false;
        ListTemporaryFilesResponse other = (ListTemporaryFilesResponse) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Two null arrays count as equal; otherwise Arrays.equals compares the lengths and then
        // each element with equals.
        _equals = true && 
            ((this.fileItem==null && other.getFileItem()==null) || 
             (this.fileItem!=null &&
              java.util.Arrays.equals(this.fileItem, other.getFileItem())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Re-entry flag: a hashCode call reached again while one is running returns 0 instead of
     * recursing.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Sums element hashes onto 1, skipping null and array elements, so order does not matter:
        // items hashing 5 and 7 give 13 in either order.
        int _hashCode = 1;
        if (getFileItem() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getFileItem());
                 i++) {
                Object obj = java.lang.reflect.Array.get(getFileItem(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ListTemporaryFilesResponse.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://metaintegration.com/integration/fileaccess/5", ">ListTemporaryFilesResponse"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("fileItem");
        elemField.setXmlName(new javax.xml.namespace.QName("http://metaintegration.com/integration/common/5", "FileItem"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://metaintegration.com/integration/common/5", "FileItem"));
        // The element may be absent or repeated without limit, matching the array field, and
        // nillable false means no item is written as an explicit nil.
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
