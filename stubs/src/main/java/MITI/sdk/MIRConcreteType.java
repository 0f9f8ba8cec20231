// Stand-in for the host framework's model SDK (MITI.sdk): a type that values can have.
package MITI.sdk;

public abstract class MIRConcreteType extends MIRType {
}
