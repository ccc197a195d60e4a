/*
 * Generates the Java source text of a view-holder class for one layout XML file. setXMLName
 * derives the class name from the XML name. setJavaFields stores a map of view id to widget class
 * name and immediately renders the class text into contentString, which getContentString hands
 * out. Rendering reads the layout type and names at that moment, so setLayoutType and setXMLName
 * must come before setJavaFields, and later changes to them do not re-render. Activity types get a
 * constructor taking an Activity that calls setContentView and then findViewById, while ITEM and
 * TITLEBAR get one taking a View.
 */
package com.dravotra.compass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SModel
{
	/**
	 * Each constant pairs an XML name prefix (typeNative) with a base type name; TITLEBAR's type
	 * name is empty.
	 */
	public enum SLayoutEnum
	{
		ACTIVITY(Gen.XML_PRIFIX + "_activity_","Activity"),
		ACTIVITYF(Gen.XML_PRIFIX + "_activityf_","FragmentActivity"),
		ACTIVITYS(Gen.XML_PRIFIX + "_activitys_","ActivityGroup"),
		ITEM(Gen.XML_PRIFIX + "_item_","Object"),
		TITLEBAR(Gen.XML_PRIFIX + "_titlebar","");

		public final String typeNative;
		public final String typeName;

		private SLayoutEnum(String nativeType, String typeName)
		{
			this.typeNative = nativeType;
			this.typeName = typeName;
		}
	};

	private String xmlName = "";
	private String generatedName = "";
	private SLayoutEnum layoutType;
	private boolean themeTitleBarUsed;
	private HashMap<String, String> javaFields = new HashMap<String, String>();

	private String contentString = "";

	public SModel()
	{
	}

	public String getGeneratedClassName()
	{
		return this.generatedName;
	}

	public String getXMLName()
	{
		return this.xmlName;
	}

	public void setXMLName(String fileName)
	{
		this.xmlName = fileName;
		// For example, "main_list" becomes the class name "MainList".
		String newName = relpace_ToUperChar(xmlName);
		this.generatedName = newName;
	}

	public class StreamField
	{
		String name = "m";
		String className = "";
		String id = "R.id.";
	}

	/**
	 * The result is null only when setJavaFields was given null. Field order follows HashMap
	 * iteration, so it is not stable between runs. For example, the entry "btn_ok" → "Button"
	 * yields id "R.id.btn_ok" and name "mBtnOk".
	 */
	private List<StreamField> getJavaFields()
	{
		List<StreamField> fields = null;
		if(javaFields != null)
		{
			fields = new ArrayList<SModel.StreamField>();
			Set<String> sets = javaFields.keySet();
			Iterator<String> iterator = sets.iterator();
			while(iterator.hasNext())
			{
				String id = iterator.next();
				String className = javaFields.get(id);

				SModel.StreamField streamField = new SModel.StreamField();
				streamField.id += id;
				streamField.className = className;
				streamField.name += relpace_ToUperChar(id);

				fields.add(streamField);
			}
		}
		return fields;
	}

	public void setJavaFields(HashMap<String, String> javaFields)
	{
		this.javaFields = javaFields;
		setContentString();
	}

	public StringBuffer getContentString()
	{
		// Returns a new buffer each time, so appending to it leaves the stored text unchanged.
		return new StringBuffer(this.contentString);
	}

	private void setContentString() {
		List<StreamField> streamFields = getJavaFields();
		if(streamFields != null) {
			StringBuffer block = new StringBuffer("");
			String classModifer = " class ";
			// Only ITEM and TITLEBAR classes are declared public and indented one tab; activity
			// holders get a package-private class.
			if(getLayoutType() == SLayoutEnum.ITEM  || getLayoutType() == SLayoutEnum.TITLEBAR) {
				classModifer = "	public class ";
			}
			String block1 = classModifer + getGeneratedClassName() + " {\r\n";
			String block2 = "";
			String block3 = "";
			// When layoutType is null, block3 and block4 stay empty, so no constructor or lookups
			// are emitted.
			if(getLayoutType() == SLayoutEnum.ACTIVITY || getLayoutType() == SLayoutEnum.ACTIVITYS || getLayoutType() == SLayoutEnum.ACTIVITYF) {
				block3 = "\r\n		public " + getGeneratedClassName() + "(Activity activity) {\r\n";
			} else if(getLayoutType() == SLayoutEnum.ITEM || getLayoutType() == SLayoutEnum.TITLEBAR) {
				block3 = "\r\n		public " + getGeneratedClassName() + "(View convertView) {\r\n";
			}
			String block4 = "";
			if(getLayoutType() == SLayoutEnum.ACTIVITY || getLayoutType() == SLayoutEnum.ACTIVITYS || getLayoutType() == SLayoutEnum.ACTIVITYF) {
				block4 = 
					"			// Step1.setContentView:\r\n" +
				    "			activity.setContentView(R.layout." + getXMLName() + ");\r\n" + 
					"			//  Step2.initlize the property views;\r\n";
			} 
			String block5 = "		}\r\n" + 
				"	}\r\n";

			if(getLayoutType() == SLayoutEnum.ITEM  || getLayoutType() == SLayoutEnum.TITLEBAR) {
				block2 = "";
			}
			Iterator<StreamField> iterator = streamFields.iterator();
			while(iterator.hasNext()) {
				StreamField streamField = iterator.next();
				// Entries whose class is "include" produce neither a field nor a findViewById
				// line.
				if(getLayoutType() == SLayoutEnum.ITEM && !"include".equals(streamField.className)) {
					block2 += "     public";
				}
				if(!"include".equals(streamField.className)){ 
					block2 += "		"  + streamField.className + " " + streamField.name + ";\r\n";
					String findString = "activity";
					// Ids carrying the titlebar prefix are looked up through sTitleBarView instead
					// of the activity. Only the activity branch below uses findString.
					if(streamField.id.startsWith("R.id.s_titlebar_")){
						findString = "sTitleBarView";
					}
					if(getLayoutType() == SLayoutEnum.ACTIVITY || getLayoutType() == SLayoutEnum.ACTIVITYS || getLayoutType() == SLayoutEnum.ACTIVITYF) {
						block4 += "			" + streamField.name + "=(" + streamField.className + ")" + findString + ".findViewById(" + streamField.id + ");\r\n";
					} else if(getLayoutType() == SLayoutEnum.ITEM || getLayoutType() == SLayoutEnum.TITLEBAR) {
						block4 += "			" + streamField.name + "=(" + streamField.className + ")convertView.findViewById(" + streamField.id + ");\r\n"; 
					}
				}
			}
			if(getLayoutType() == SLayoutEnum.ACTIVITY || getLayoutType() == SLayoutEnum.ACTIVITYS || getLayoutType() == SLayoutEnum.ACTIVITYF) {
			} else if(getLayoutType() == SLayoutEnum.ACTIVITYF) {
			}

			block.append(block1);
			block.append(block2);
			block.append(block3);
			block.append(block4);
			block.append(block5);
			// If the field list is null, the previous contentString is kept.
			contentString = block.toString();
		}
	}

	public SLayoutEnum getLayoutType() {
		return layoutType;
	}

	public boolean isThemeTitleBarUsed() {
		return themeTitleBarUsed;
	}

	public void setThemeTitleBarUsed(boolean themeTitleBarUsed) {
		this.themeTitleBarUsed = themeTitleBarUsed;
	}

	public void setLayoutType(SLayoutEnum layoutType) {
		this.layoutType = layoutType;
	}

	// Turns "foo_bar" into "FooBar" by upper-casing the first letter of each underscore-separated part.
	private String relpace_ToUperChar(String xmlName) {
		String[] nameArray = xmlName.split("_");
		String newName = "";
		for(String name : nameArray) {
			// A part that starts with an already upper-case letter is left as is. An empty part,
			// from a leading or doubled underscore, makes charAt(0) throw
			// StringIndexOutOfBoundsException.
			newName += name.replaceFirst("" + name.charAt(0), ("" + name.charAt(0)).toUpperCase());
		}
		return newName;
	}
}
