/*
 * Round-trips two SOAP beans, ListTemporaryFilesResponse and LogType, through their own serializer
 * and deserializer by way of SoapBeansExample. Each bean has a write helper, which serializes it
 * under an element QName, and a read helper, which deserializes that output for the bean's type
 * QName. The written XML is also parsed with a namespace-aware DOM parser, and the names and
 * namespaces of its child elements are compared. Bean equality decides each round trip. Null
 * arrays, empty arrays and the LogType flag are covered too.
 */
package MITI.sf.client.axis.gen;

import example.SoapBeansExample;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.*;

/** Each bean written by its own serializer and read back by its own deserializer, as the example does. */
public class SoapBeansTest {
    /**
     * The child elements FileItem, Name, Size and Message are expected in this namespace, even
     * though the response type lives in the fileaccess namespace.
     */
    private static final String COMMON = "http://metaintegration.com/integration/common/5";
    /**
     * Type QName handed to getSerializer and getDeserializer. The element actually written, at 66,
     * is named without the leading '>'.
     */
    private static final QName FILES = new QName("http://metaintegration.com/integration/fileaccess/5",
        ">ListTemporaryFilesResponse");
    /**
     * Type QName of LogType; the element written for it is named Log, in the same namespace.
     */
    private static final QName LOG = new QName(COMMON, "LogType");

    private static String write(ListTemporaryFilesResponse files) throws Exception {
        return SoapBeansExample.write(ListTemporaryFilesResponse.getSerializer(null, ListTemporaryFilesResponse.class, FILES),
            new QName(FILES.getNamespaceURI(), "ListTemporaryFilesResponse"), files);
    }

    /**
     * Always serializes first and feeds that text to the deserializer, so a failure on either side
     * shows up here.
     */
    private static Object read(ListTemporaryFilesResponse files) throws Exception {
        return SoapBeansExample.read(
            ListTemporaryFilesResponse.getDeserializer(null, ListTemporaryFilesResponse.class, FILES), write(files));
    }

    private static String write(LogType log) throws Exception {
        return SoapBeansExample.write(LogType.getSerializer(null, LogType.class, LOG), new QName(COMMON, "Log"), log);
    }

    private static Object read(LogType log) throws Exception {
        return SoapBeansExample.read(LogType.getDeserializer(null, LogType.class, LOG), write(log));
    }

    /**
     * Namespace awareness is required: without it, DOM leaves getNamespaceURI and getLocalName
     * null, and getElementsByTagNameNS finds nothing.
     */
    private static Element parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))
            .getDocumentElement();
    }

    // the qualified names of the element's child elements
    private static String children(Element element) {
        StringBuilder names = new StringBuilder();
        // Only element children count, so whitespace text between elements is skipped. Two
        // FileItem children give "{ns}FileItem {ns}FileItem".
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                names.append("{").append(child.getNamespaceURI()).append("}").append(child.getLocalName()).append(" ");
            }
        }
        // trim drops the space left after the last name.
        return names.toString().trim();
    }

    @Test
    public void listTemporaryFilesResponseRoundTrip() throws Exception {
        // The second size, 1L << 40 = 1099511627776, is beyond the int range, so it checks that
        // Size survives as a long.
        ListTemporaryFilesResponse files = new ListTemporaryFilesResponse(new FileItemType[] {
            new FileItemType("a.xml", 10), new FileItemType("b.log", 1L << 40)});
        assertEquals(files, read(files));

        Element root = parse(write(files));
        // The array is written as repeated FileItem elements directly under the root, with no
        // wrapper element.
        assertEquals("{" + COMMON + "}FileItem {" + COMMON + "}FileItem", children(root));
        // Inside the first FileItem, Name must come before Size.
        assertEquals("{" + COMMON + "}Name {" + COMMON + "}Size", children((Element) root.getElementsByTagNameNS(
            COMMON, "FileItem").item(0)));

        // The no-argument constructor leaves the array null, and that state round-trips equal.
        ListTemporaryFilesResponse none = new ListTemporaryFilesResponse();
        assertEquals(none, read(none));
        // An empty array does not come back empty: the read bean holds null, so this case is
        // checked through getFileItem rather than equals.
        assertNull(((ListTemporaryFilesResponse) read(new ListTemporaryFilesResponse(new FileItemType[0]))).getFileItem());
    }

    @Test
    public void logTypeRoundTrip() throws Exception {
        // Two messages, each with level, code and text, plus hasMoreLines set to true.
        LogType log = new LogType(new MessageType[] {
            new MessageType("ERROR", "SFCL_NO_FREE_PORTS", "No free ports"), new MessageType("DEBUG", "SFCL_PING_SERVER", "Ping internal server.")}, true);
        assertEquals(log, read(log));

        Element root = parse(write(log));
        // hasMoreLines is written as an attribute with no namespace, not as a child element.
        assertEquals("true", root.getAttributeNS(null, "hasMoreLines"));
        // Only the two Message elements appear as children, which confirms that the flag is not
        // written as an element.
        assertEquals("{" + COMMON + "}Message {" + COMMON + "}Message", children(root));

        // A null message array with the flag false must also round-trip equal.
        LogType empty = new LogType(null, false);
        assertEquals(empty, read(empty));
        // Same messages but a different flag read back unequal, so bean equality includes
        // hasMoreLines.
        assertNotEquals(log, read(new LogType(log.getMessage(), false)));
    }
}
