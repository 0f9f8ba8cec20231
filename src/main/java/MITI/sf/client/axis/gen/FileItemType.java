/*
 * Holds one file entry, a name and a size in bytes, as a bean that Axis maps to the FileItem XML
 * type. The static type description ties each field to its XML element and schema type, and
 * getSerializer and getDeserializer build Axis bean serializers from it. equals and hashCode cover
 * both fields, each guarded by a per-instance field against being re-entered on the same object.
 */
package MITI.sf.client.axis.gen;

/**
 * Bean for the FileItem type: one temporary file, its name and its size in bytes.
 */
public class FileItemType  implements java.io.Serializable {
    private java.lang.String name;

    private long size;

    public FileItemType() {
    }

    public FileItemType(
           java.lang.String name,
           long size) {
           this.name = name;
           this.size = size;
    }


    /**
     * Gets the name value for this FileItemType.
     * 
     * @return name
     */
    public java.lang.String getName() {
        return name;
    }


    /**
     * Sets the name value for this FileItemType.
     * 
     * @param name
     */
    public void setName(java.lang.String name) {
        this.name = name;
    }


    /**
     * Gets the size value for this FileItemType.
     * 
     * @return size
     */
    public long getSize() {
        return size;
    }


    /**
     * Sets the size value for this FileItemType.
     * 
     * @param size
     */
    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Holds the object that an equals call in progress is comparing with. A nested call on this
     * instance meanwhile answers by identity instead of recursing.
     */
    private java.lang.Object __equalsCalc = null;
    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof FileItemType)) return false;
        FileItemType other = (FileItemType) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Two null names are equal and sizes compare by value, so two items named model.xml with
        // size 2048 are equal.
        _equals = true && 
            ((this.name==null && other.getName()==null) || 
             (this.name!=null &&
              this.name.equals(other.getName()))) &&
            this.size == other.getSize();
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        // A call re-entered while this instance is already hashing returns 0 instead of recursing.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        if (getName() != null) {
            _hashCode += getName().hashCode();
        }
        // Long's hash folds the high and low 32 bits together, so a size of 2048 adds 2048 and the
        // item hashes to 1 plus the name's hash plus 2048.
        _hashCode += new Long(getSize()).hashCode();
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(FileItemType.class, true);

    static {
        // The element names, order and schema types set here fix the XML the bean serializer
        // writes and the deserializer accepts. Neither element is nillable.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://metaintegration.com/integration/common/5", "FileItem"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("name");
        elemField.setXmlName(new javax.xml.namespace.QName("http://metaintegration.com/integration/common/5", "Name"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("size");
        elemField.setXmlName(new javax.xml.namespace.QName("http://metaintegration.com/integration/common/5", "Size"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "long"));
        elemField.setNillable(false);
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
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // mechType is not used; the serializer writes the fields as typeDesc describes them.
        return 
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
