package com.vallalia.fuwu.sabreproxy.api;

import com.vallalia.fuwu.abacus.po.response.EnhancedAirBookInfo;
import com.vallalia.fuwu.sabreproxy.request.FlightInfoVO;
import com.vallalia.fuwu.sabreproxy.request.StandardCreatePnrReqVO;
import com.vallalia.fuwu.sabreproxy.response.CancelLlsResVO;
import com.vallalia.fuwu.sabreproxy.response.PnrStatusResponseVO;
import com.vallalia.fuwu.sabreproxy.response.StandardCreatePnrResVO;

import java.util.List;

/**
 * 面向pnr交互的接口
 */
public interface SabreProxyService {

	/**
	 * 创建完pnr后，做取消缓冲，完整提交，提取pnr操作
	 * 
	 * @param pnrNo
	 * @param account
	 */
	public CancelLlsResVO extractPNRAndCancelPNRAndEndTransaction(String pnrNo, String account);

	/**
	 * 分别根据参数来取消缓冲，完整提交，提取pnr操作
	 * 
	 * @param pnrNo
	 * @param isCancelPnr
	 * @param isEndTransaction
	 * @param isExtractPnr
	 * @param account
	 */
	public CancelLlsResVO extractPNRAndCancelPNRAndEndTransaction(String pnrNo, boolean isCancelPnr,
			boolean isEndTransaction, boolean isExtractPnr, String account);

	/**
	 * 标准创建pnr
	 * 
	 * @param createPNRReq
	 */
	public StandardCreatePnrResVO createPNRAndEndTransaction(StandardCreatePnrReqVO createPNRReq);

	/**
	 * 获取pnr不带尾部
	 * 
	 * @param bookingPnrNo
	 * @param account
	 */
	public PnrStatusResponseVO extrcatPNR(String bookingPnrNo, String account);

	/**
	 * 获取pnr带尾部
	 * 
	 * @param bookingPnrNo
	 * @param hasPnrDetailInfo
	 *            是否需要获取pnr尾部提示
	 * @param hasPNRStatusInfo
	 *            是否需要获取pnr状态
	 * @param account
	 */
	public PnrStatusResponseVO extrcatPNR(String bookingPnrNo, boolean hasPnrDetailInfo, boolean hasPNRStatusInfo,
			String account);

	/**
	 * sabre enhanced airBook and single pricing
	 * 
	 * @param sabreFlights
	 * @param account
	 * @param adultQuantity
	 * @param cabinClass
	 */
	public EnhancedAirBookInfo enhancedAirBookQF(List<FlightInfoVO> sabreFlights, String account, int adultQuantity,
			String cabinClass);
}
