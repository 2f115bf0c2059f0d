/*
 * Declares an empty package-private class with no fields, methods or references.
 */
package com.velredor.kotlin.eyepetizer;

class App_ComponentTreeDeps {
}
