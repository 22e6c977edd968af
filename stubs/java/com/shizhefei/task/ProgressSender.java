// Replacement of the task part of the list controller library (com.shizhefei.task) for what the committed task files name.
package com.shizhefei.task;

/** Progress channel handed to tasks; nothing in the app sends on it. */
public interface ProgressSender {
}
