/*
 * Models the cart-list reply: a public Data payload holds the product list and an optional Total
 * summary, and Total in turn holds per-item MerchType records. Data, Total and MerchType implement
 * Parcelable, so a Data can pass through an Android Parcel. Reading must follow exactly the order
 * that the matching writeToParcel uses.
 */
package com.renmevex.shihuituan.shopping.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;

import java.util.List;

public class RespShoppingCarListBean extends BaseRespBean {
    /**
     * Public field with no accessor; it stays null if never set.
     */
    public Data data;

    public static class Data implements Parcelable {
        public List<ProductEntity> lists;

        public Total total;

        /**
         * Reads the list first, then a one-byte presence flag, mirroring writeToParcel below.
         */
        protected Data(Parcel in) {
            // Pairs with writeTypedList: a null list is written as a count of -1 and read back as
            // null.
            lists = in.createTypedArrayList(ProductEntity.CREATOR);
            // Total is built only when the flag is nonzero, and its constructor then consumes its
            // own fields from the same parcel. With flag 0, total stays null and nothing more is
            // read.
            if (in.readByte() != 0) {
                total = new Total(in);
            }
        }

        public class Total implements Parcelable {
            /**
             * totalAmount : 所有
             * savingMoney :
             * totalCount : 81
             * checkCount : 1
             * checkAll : false
             * code : 1
             * merchTypeList : [{"merchandiseid":"72700000004","merchtypeid":"72700000018","addNum":"用于前台显示购物车的数量","activityid":"88","isneworder":"自加的验证'首次'购买'额外'优惠","quantity":"条目所对的商品数量"}]
             */

            public double totalAmount;
            public double savingMoney;
            public int totalCount;
            public int checkCount;
            public boolean checkAll;
            public int code;
            public List<MerchType> merchTypeList;

            /**
             * Reads two doubles, two ints, a byte and an int, the exact order writeToParcel writes
             * them; reordering either side shifts every later value.
             */
            protected Total(Parcel in) {
                totalAmount = in.readDouble();
                savingMoney = in.readDouble();
                totalCount = in.readInt();
                checkCount = in.readInt();
                // A boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte
                // reads back as true.
                checkAll = in.readByte() != 0;
                code = in.readInt();
            }

            public final Parcelable.Creator<Total> CREATOR = new Parcelable.Creator<Total>() {
                @Override
                public Total createFromParcel(Parcel in) {
                    return new Total(in);
                }

                @Override
                public Total[] newArray(int size) {
                    return new Total[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(totalAmount);
                dest.writeDouble(savingMoney);
                dest.writeInt(totalCount);
                dest.writeInt(checkCount);
                dest.writeByte((byte) (checkAll ? 1 : 0));
                dest.writeInt(code);
            }

            public class MerchType implements Parcelable {
                /**
                 * merchandiseid : 72700000004
                 * merchtypeid : 72700000018
                 * addNum : 用于前台显示购物车的数量
                 * activityid : 88
                 * isneworder : 自加的验证'首次'购买'额外'优惠
                 * quantity : 条目所对的商品数量
                 */

                public String merchandiseid;
                public String merchtypeid;
                public int addNum;
                public int quantity;
                public String activityid;
                public int isneworder;

                /**
                 * Reads strings and ints in the same sequence writeToParcel writes them: the two
                 * ids, then addNum, quantity, activityid and isneworder.
                 */
                protected MerchType(Parcel in) {
                    merchandiseid = in.readString();
                    merchtypeid = in.readString();
                    addNum = in.readInt();
                    quantity = in.readInt();
                    activityid = in.readString();
                    isneworder = in.readInt();
                }

                public final Parcelable.Creator<MerchType> CREATOR = new Parcelable.Creator<MerchType>() {
                    @Override
                    public MerchType createFromParcel(Parcel in) {
                        return new MerchType(in);
                    }

                    @Override
                    public MerchType[] newArray(int size) {
                        return new MerchType[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(merchandiseid);
                    dest.writeString(merchtypeid);
                    dest.writeInt(addNum);
                    dest.writeInt(quantity);
                    dest.writeString(activityid);
                    dest.writeInt(isneworder);
                }
            }
        }

        /**
         * Lets Parcel rebuild Data; newArray returns an array of the requested size filled with
         * nulls.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(lists);
            // Writes 1 or 0 ahead of total so the reader knows whether Total fields follow; a null
            // total, for example, writes only the list and a 0 byte.
            dest.writeByte((byte) (total != null ? 1 : 0));
            if (total != null) {
                total.writeToParcel(dest, flags);
            }
        }
    }
}
