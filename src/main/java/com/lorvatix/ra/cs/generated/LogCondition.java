/*
 * Field-less argument type of the deprecated CSProcessor.searchLog method.
 */
package com.lorvatix.ra.cs.generated;

public class LogCondition {
}
