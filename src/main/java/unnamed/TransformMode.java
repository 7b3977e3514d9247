/*
 * Enum of five transform modes; declaration order fixes each ordinal.
 */
package unnamed;

public enum TransformMode
{
    Translate, 
    Scale, 
    FixedBehind, 
    FixedFront, 
    MatchLayout;
}
