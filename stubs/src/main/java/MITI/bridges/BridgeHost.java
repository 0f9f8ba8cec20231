// Stand-in for the host program that loads the JDBC import bridge: takes the bridge options as OPTION=value
// arguments, runs MIRJdbcImport with a logger that writes to standard error and prints the model it returns as
// an indented text tree.
package MITI.bridges;

import MITI.MIRException;
import MITI.bridges.jdbc.Import.MIRJdbcImport;
import MITI.sdk.*;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;

import java.util.Map;
import java.util.Properties;

public class BridgeHost {
    private final StringBuilder out = new StringBuilder();

    public static void main(String[] args) {
        Properties options = new Properties();
        for (String arg : args) {
            int equal = arg.indexOf('=');
            options.setProperty(equal < 0 ? arg : arg.substring(0, equal), equal < 0 ? "" : arg.substring(equal + 1));
        }
        try {
            MIRModel model = new MIRJdbcImport().run(options, MIRLogger.getLogger());
            System.out.print(print(model));
        } catch (MIRException e) {
            System.err.println(e.getMessage() + (e.getCause() != null ? ": " + e.getCause().getMessage() : ""));
            System.exit(1);
        }
    }

    public static String print(MIRModel model) {
        BridgeHost host = new BridgeHost();
        host.line(0, "Model " + model.getName() + properties(model));
        host.line(1, "Metadata origin: " + model.getMetadataOrigin());
        for (MIRIterator iter = model.getChildPackageIterator(); iter.hasNext(); ) {
            MIRPackage pack = (MIRPackage) iter.next();
            if (pack.getParentPackage() == model) {
                host.printPackage(1, pack);
            }
        }
        return host.out.toString();
    }

    private void line(int depth, String text) {
        out.append("  ".repeat(depth)).append(text).append('\n');
    }

    private static String properties(MIRObject object) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<MIRPropertyType, String> entry : object.getPropertyValues().entrySet()) {
            text.append(" [").append(entry.getKey().getName()).append("=").append(entry.getValue()).append("]");
        }
        return text.toString();
    }

    private static String comment(MIRModelElement element) {
        String comment = element.getComment() != null ? element.getComment() : element.getDescription();
        return comment == null ? "" : " \"" + comment + "\"";
    }

    private static String type(MIRType type) {
        if (type == null) {
            return "(no type)";
        }
        String text = type.getName();
        if (type instanceof MIRDerivedType) {
            MIRDerivedType derived = (MIRDerivedType) type;
            text += "(" + derived.getLength() + "," + derived.getScale() + ")";
            if (derived.getValues() != null) {
                text += " values " + derived.getValues();
            }
            if (derived.getLowerBound() != null || derived.getUpperBound() != null) {
                text += " range " + derived.getLowerBound() + ".." + derived.getUpperBound();
            }
        }
        return text;
    }

    private void printPackage(int depth, MIRPackage pack) {
        switch (pack.getElementType()) {
        case 74:
            line(depth, "Catalog " + pack.getName() + " (system type " + ((MIRDatabaseCatalog) pack).getSystemType() + ")");
            break;
        case 72:
            line(depth, "Schema " + pack.getName());
            break;
        default:
            MIRDesignPackage design = (MIRDesignPackage) pack;
            line(depth, "Design package " + pack.getName());
            for (MIRIterator iter = design.getDiagramIterator(); iter.hasNext(); ) {
                line(depth + 1, "Class diagram " + ((MIRObject) iter.next()).getName());
            }
            for (MIRIterator iter = design.getModelElementIterator(); iter.hasNext(); ) {
                printElement(depth + 1, (MIRModelElement) iter.next());
            }
            for (MIRIterator iter = design.getStoredProcedureIterator(); iter.hasNext(); ) {
                printProcedure(depth + 1, (MIRStoredProcedure) iter.next());
            }
        }
        for (MIRIterator iter = pack.getChildPackageIterator(); iter.hasNext(); ) {
            printPackage(depth + 1, (MIRPackage) iter.next());
        }
    }

    private void printElement(int depth, MIRModelElement element) {
        if (element instanceof MIRAssociation) {
            MIRAssociation association = (MIRAssociation) element;
            StringBuilder text = new StringBuilder("Association " + association.getName() + ":");
            for (MIRIterator iter = association.getAssociationRoleIterator(); iter.hasNext(); ) {
                MIRAssociationRole role = (MIRAssociationRole) iter.next();
                text.append(" ").append(role.getAssociatedClass().getName()).append(" ").append(role.getMultiplicity());
            }
            line(depth, text + (association.getAggregation() ? " aggregation" : ""));
            return;
        }
        MIRClassifier classifier = (MIRClassifier) element;
        line(depth, (classifier instanceof MIRClass ? "Class " : "View ") + classifier.getName()
            + properties(classifier) + comment(classifier));
        if (classifier instanceof MIRSQLViewEntity && ((MIRSQLViewEntity) classifier).getViewStatement() != null) {
            line(depth + 1, "Statement: " + ((MIRSQLViewEntity) classifier).getViewStatement());
        }
        for (MIRIterator iter = classifier.getFeatureByPosition().iteratorEx(); iter.hasNext(); ) {
            MIRStructuralFeature feature = (MIRStructuralFeature) iter.next();
            line(depth + 1, "Attribute " + feature.getPosition() + " " + feature.getName() + " : "
                + type(feature.getType()) + (feature.getOptional() ? " optional" : " not null")
                + (feature.getInitialValue() != null ? " default " + feature.getInitialValue() : "")
                + comment(feature));
        }
        if (!(classifier instanceof MIRClass)) {
            return;
        }
        MIRClass cls = (MIRClass) classifier;
        for (MIRIterator iter = cls.getKeyIterator(); iter.hasNext(); ) {
            printKey(depth + 1, cls, (MIRKey) iter.next());
        }
        for (MIRIterator iter = cls.getStoredProcedureIterator(); iter.hasNext(); ) {
            printProcedure(depth + 1, (MIRStoredProcedure) iter.next());
        }
    }

    private void printKey(int depth, MIRClass cls, MIRKey key) {
        StringBuilder text = new StringBuilder();
        if (key instanceof MIRForeignKey) {
            MIRForeignKey foreignKey = (MIRForeignKey) key;
            text.append("Foreign key ").append(key.getName()).append(" (");
            for (MIRIterator iter = key.getAttributeIterator(); iter.hasNext(); ) {
                text.append(((MIRObject) iter.next()).getName()).append(iter.hasNext() ? ", " : "");
            }
            text.append(") references ").append(foreignKey.getCandidateKey().getName()).append(" of ")
                .append(foreignKey.getCandidateKey().getAssociatedClass().getName());
            for (MIRIterator iter = foreignKey.getAssociationRoleNameMapIterator(); iter.hasNext(); ) {
                MIRAssociationRoleNameMap map = (MIRAssociationRoleNameMap) iter.next();
                text.append(" ").append(map.getDestinationAttribute().getName()).append("->")
                    .append(map.getSourceAttribute().getName());
            }
            String rules = foreignKey.getAssociationRole().getExtraConstraint();
            if (rules != null) {
                text.append(" ").append(rules.trim().replace('\n', ' '));
            }
        } else {
            MIRCandidateKey candidateKey = (MIRCandidateKey) key;
            text.append(candidateKey.getPrimaryOfClass() == cls ? "Primary key " : "Candidate key ")
                .append(key.getName()).append(candidateKey.getUniqueKey() ? " unique" : " non-unique");
        }
        MIRIndex index = key.getIndex();
        if (index != null) {
            text.append(" index ").append(index.getName()).append(index.getClustered() ? " clustered" : "").append(" (");
            for (MIRIterator iter = index.getIndexMemberByPosition().iteratorEx(); iter.hasNext(); ) {
                MIRIndexMember member = (MIRIndexMember) iter.next();
                text.append(member.getAttribute().getName())
                    .append(member.getSortOrder() == 1 ? " asc" : member.getSortOrder() == 2 ? " desc" : "")
                    .append(iter.hasNext() ? ", " : "");
            }
            text.append(")");
        }
        line(depth, text.toString());
    }

    private static final String[] KINDS = {"UNKNOWN", "IN", "OUT", "INOUT"};

    private void printProcedure(int depth, MIRStoredProcedure procedure) {
        line(depth, "Stored procedure " + procedure.getName()
            + (procedure.getPhysicalName() != null ? " (physical name " + procedure.getPhysicalName() + ")" : "")
            + " returns " + type(procedure.getReturnType()) + comment(procedure));
        for (MIRIterator iter = procedure.getArgumentIterator(); iter.hasNext(); ) {
            MIRArgument argument = (MIRArgument) iter.next();
            line(depth + 1, "Argument " + argument.getPosition() + " " + KINDS[argument.getKind()] + " "
                + argument.getName() + " : " + type(argument.getType()));
        }
    }
}
