/*
 * Round-trips beans of the SOAP client through XML. write serializes a bean as a named element
 * into a string, and read wraps such a string in a SOAP envelope and replays its body element into
 * a deserializer. Both build a fresh message context from context(), whose type mapping knows the
 * nested FileItem and MessageType beans. main writes and reads back a ListTemporaryFilesResponse
 * and a LogType, prints each XML and whether the bean read back equals the original, then formats
 * one client message and logs another.
 */
package example;

import MITI.messages.SfClient.SFCL;
import MITI.sf.client.axis.gen.FileItemType;
import MITI.sf.client.axis.gen.ListTemporaryFilesResponse;
import MITI.sf.client.axis.gen.LogType;
import MITI.sf.client.axis.gen.MessageType;
import MITI.util.log.MIRLogger;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.client.AxisClient;
import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.TypeMapping;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.message.EnvelopeHandler;
import org.apache.axis.message.MessageElement;
import org.apache.axis.message.SOAPHandler;

import javax.xml.namespace.QName;
import java.io.StringWriter;

/**
 * The SOAP client's beans written to XML by their own serializers and read back by their own deserializers,
 * and two of its messages.
 */
public class SoapBeansExample {
    static final String COMMON = "http://metaintegration.com/integration/common/5";
    static final String FILEACCESS = "http://metaintegration.com/integration/fileaccess/5";

    // a message context for literal XML whose type mapping knows the element beans
    private static MessageContext context() {
        MessageContext context = new MessageContext(new AxisClient());
        // An empty encoding style selects literal XML rather than SOAP-encoded XML.
        context.setEncodingStyle("");
        TypeMapping mapping = (TypeMapping) context.getTypeMappingRegistry().getDefaultTypeMapping();
        // The array items inside the two top-level beans are looked up in this mapping, by class
        // when writing and by XML type when reading.
        register(mapping, FileItemType.class, new QName(COMMON, "FileItem"));
        register(mapping, MessageType.class, new QName(COMMON, "MessageType"));
        return context;
    }

    private static void register(TypeMapping mapping, Class<?> type, QName xmlType) {
        mapping.register(type, xmlType, new BeanSerializerFactory(type, xmlType),
            new BeanDeserializerFactory(type, xmlType));
    }

    /** The bean as the XML element named element, written by serializer. */
    public static String write(Serializer serializer, QName element, Object bean) throws Exception {
        StringWriter out = new StringWriter();
        SerializationContext context = new SerializationContext(out, context());
        context.setPretty(true);
        context.setSendDecl(false);
        // With multi-refs off, nested beans are written inline instead of as separate elements
        // referenced by href, so read gets one self-contained element.
        context.setDoMultiRefs(false);
        // The attributes argument is null, so the element carries only what the serializer itself
        // writes.
        serializer.serialize(element, null, bean, context);
        return out.toString();
    }

    /** The bean that deserializer reads from the XML element. */
    public static Object read(Deserializer deserializer, String xml) throws Exception {
        // The fragment must sit inside a SOAP 1.1 Body for getFirstBody to find it.
        Message message = new Message("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
            + "<soapenv:Body>" + xml + "</soapenv:Body></soapenv:Envelope>");
        // Setting the context before parsing gives deserialization the type mapping registered in
        // context().
        message.setMessageContext(context());
        MessageElement element = message.getSOAPEnvelope().getFirstBody();
        DeserializationContext context = element.getDeserializationContext();
        // The cast requires a deserializer that is also a SOAPHandler. Wrapping it in an
        // EnvelopeHandler hands the replayed element to it as a child.
        context.pushElementHandler(new EnvelopeHandler((SOAPHandler) deserializer));
        // Replaying the element's recorded events through the context drives the deserializer, and
        // only after this does getValue hold the bean.
        element.publishToHandler(context);
        return deserializer.getValue();
    }

    public static void main(String[] args) throws Exception {
        // A type name starting with > is how Axis names the anonymous type of an element.
        QName filesType = new QName(FILEACCESS, ">ListTemporaryFilesResponse");
        ListTemporaryFilesResponse files = new ListTemporaryFilesResponse(new FileItemType[] {
            new FileItemType("model.xml", 2048), new FileItemType("bridge.log", 512)});
        String xml = write(ListTemporaryFilesResponse.getSerializer(null, ListTemporaryFilesResponse.class, filesType),
            new QName(FILEACCESS, "ListTemporaryFilesResponse"), files);
        System.out.println(xml);
        Object back = read(ListTemporaryFilesResponse.getDeserializer(null, ListTemporaryFilesResponse.class, filesType), xml);
        // The comparison uses the bean's own equals, so it shows whether the round trip kept what
        // that equals compares.
        System.out.println(files.equals(back) ? "equal" : "not equal");

        QName logType = new QName(COMMON, "LogType");
        LogType log = new LogType(new MessageType[] {
            new MessageType("STATUS", "MBI_JDBC_38", "Importing Tables..."),
            new MessageType("WARNING", "MBI_JDBC_45", "Invalid driver option 'x'")}, true);
        // The element is named Log while the XML type is LogType, because write takes the element
        // name apart from the type the serializer was built for.
        xml = write(LogType.getSerializer(null, LogType.class, logType), new QName(COMMON, "Log"), log);
        System.out.println(xml);
        back = read(LogType.getDeserializer(null, LogType.class, logType), xml);
        System.out.println(log.equals(back) ? "equal" : "not equal");

        System.out.println(SFCL.NO_FREE_PORTS.getMessage(8000, 8010));
        SFCL.ERR_NO_TEMP_DIR.log(MIRLogger.getLogger(), "/tmp/missing");
    }
}
