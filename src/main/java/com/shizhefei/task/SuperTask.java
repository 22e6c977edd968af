/*
 * Package-private marker interface shared by the task contracts; it declares no methods.
 */
package com.shizhefei.task;

interface SuperTask<SUCCESS, FAIL> {

}
