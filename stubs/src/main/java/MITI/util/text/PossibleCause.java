// Stand-in for the host framework's MITI.util.text.PossibleCause: a possible cause of a message.
package MITI.util.text;

public class PossibleCause {
}
