/*
 * Carries paging state for dynamic SQL queries. The caller supplies pageNum and pageSize,
 * getOffset turns them into a row offset for the query, and setting totalCount recomputes
 * totalPage. The count and page totals start at -1 until they are known, and the defaults are page
 * 1 with a size of 10.
 */
package com.bravetia.base.entity.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.bravetia.base.exception.ParamException;

/*
* mybatis动态sql分页实体类
* */
public class Page{
//    总记录条数
    private Integer totalCount=-1;
//    总页面数
    private Integer totalPage=-1;
//    每页面的条数
    private Integer pageCount=-1;
//    当前页面
    private Integer pageNum=1;
//    当前页面大小
    private Integer pageSize=10;

    public Page(Integer pageNum, Integer pageSize) {
        // Only pageNum is validated here; a value of zero or below is turned away as a parameter
        // error before any query runs.
        if(pageNum<=0){
            throw new ParamException("当前页面数pageNum不能小于1!!!");
        }
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public Page(){

    }

//    @JsonIgnore表示在json序列化时,该项不需要传输
    @JsonIgnore
    public int getOffset(){
        // Gives the number of rows to skip before the current page. For example, pageNum 3 and
        // pageSize 10 give 20.
        return pageSize*(pageNum-1);
    }
    @JsonIgnore
    public int getEnd(){
        // Gives the one-based position of the first row on the current page. For example, pageNum
        // 3 and pageSize 10 give 21.
        return pageSize*(pageNum-1)+1;
    }

//    计算页面总数
    public void calcTotalPage(){
        // Uses integer ceiling division. A totalCount of 25 with pageSize 10 gives (25+9)/10 = 3,
        // and a totalCount of 0 gives 0.
        totalPage=(totalCount+pageSize-1)/pageSize;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
        // Keeps totalPage in step with the count, so callers only need to set totalCount.
        calcTotalPage();
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        if(pageNum<=0){
            throw new ParamException("当前页面数不能小于1!!!");
        }
        this.pageCount = pageCount;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return "Page{" +
                "totalCount=" + totalCount +
                ", totalPage=" + totalPage +
                ", pageCount=" + pageCount +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                '}';
    }
}
