/*
 * Builds selection list view models, either from a given string array or from the countries of the
 * platform's available locales. Each item's text is set with View.GONE as its second argument.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import android.text.TextUtils;
import android.view.View;

import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class SeletionItemDataServer {

    /**
     * A null array gives an empty list; otherwise there is one item per string, in array order.
     */
    public static List<SelectionItemViewModel> getSelectionItemData(String[] selectionText){
        List<SelectionItemViewModel> dataList = new ArrayList<>();
        if(selectionText == null){
            return dataList;
        }

        for(int i=0;i<selectionText.length;i++){
            SelectionItemViewModel<String> viewModel =  new SelectionItemViewModel<>();
            viewModel.setTvCenterContent(selectionText[i], View.GONE);
            dataList.add(viewModel);
        }
        return  dataList;
    }


    /**
     * Country codes serve as keys, so each country appears once, in the order its first locale
     * appears.
     */
    public static List<SelectionItemViewModel> getCountrySelectionItemData(){
        Locale[] locales = Locale.getAvailableLocales();
        LinkedHashMap<String, SelectionItemViewModel> linkedHashMap = new LinkedHashMap<>();
        for(int i = 0; i < locales.length; i++){
            if(locales[i] == null){
                continue;
            }
            String country = locales[i].getDisplayCountry();
            // Locales with no country, such as language-only ones, give an empty display name and
            // are skipped.
            if (!TextUtils.isEmpty(country) && !linkedHashMap.containsKey(locales[i].getCountry())) {
                SelectionItemViewModel<String> viewModel =  new SelectionItemViewModel<>();
                // For the codes HK, TW and MO the display name is wrapped, so a display name X
                // becomes "China(X)".
                if ("HK".equals(locales[i].getCountry()) || "TW".equals(locales[i].getCountry()) || "MO".equals(locales[i].getCountry())) {
                    country = "China(" + country + ")";
                }
                viewModel.setTvCenterContent(country.trim(), View.GONE);
                linkedHashMap.put(locales[i].getCountry(), viewModel);
            }
        }

        List<SelectionItemViewModel> list = new ArrayList<>();
        list.addAll(linkedHashMap.values());

        return list;
    }

}
