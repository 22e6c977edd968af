/*
 * Serializable pair of a class name and that class's total as text, each read and written directly
 * by its getter and setter.
 */
package com.pelrorio.youtu.me.bean;

import java.io.Serializable;

public class UserClassJifen implements Serializable {
    /**
     * 序列化
     */
    private static final long serialVersionUID = 1L;

    /**
     * 班级名称
     */
    private String className;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * 班级总积分
     */
    private String classTotalJifen;

    /**
     * Returned as stored text, null until set.
     */
    public String getClassTotalJifen() {
        return classTotalJifen;
    }

    public void setClassTotalJifen(String classTotalJifen) {
        this.classTotalJifen = classTotalJifen;
    }

}
