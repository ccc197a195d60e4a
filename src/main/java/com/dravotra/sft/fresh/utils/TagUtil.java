/*
 * Splits a space-separated tag string into a list kept on the instance.
 */
package com.dravotra.sft.fresh.utils;

import java.util.ArrayList;

public class TagUtil {
  ArrayList<String> tagList;
  public TagUtil(){
    tagList = new ArrayList<String>();
  }
  public ArrayList<String> getTagList(String tags){
   
    // Returns null for null or blank input. Otherwise it appends to the same list, so repeated
    // calls on one instance add up.
    if(tags != null && !tags.trim().isEmpty()){
      // A single-space split keeps empty entries: "a  b" gives "a", "", "b".
      String[] tagarr = tags.split(" ");
      for(int i=0;i<tagarr.length;i++){
        tagList.add(tagarr[i]);
      }
      return tagList;
    }else
      return null;    
  }
  
  
}
