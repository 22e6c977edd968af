package com.shizhefei.task;

/**
 * 同步执行的任务
 *
 * @param <SUCCESS> 成功时的数据类型
 * @param <FAIL> 失败时的数据类型
 */
public interface Task<SUCCESS, FAIL> extends SuperTask<SUCCESS, FAIL> {

    /**
     * Runs synchronously and returns its result directly; exceptions propagate to the caller.
     */
    public Data<SUCCESS, FAIL> execute(ProgressSender progressSender) throws Exception;
    
    public void cancle();
}
